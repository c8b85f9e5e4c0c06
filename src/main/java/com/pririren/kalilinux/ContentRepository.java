/*
 * Keeps one process-wide instance holding a JSONObject and derives two things from it: the list of
 * menu labels under "menus", and an asset URL for an index into "files". The list screen shows the
 * labels, and a tapped row's index comes back here as a file index, so the two arrays must line up
 * entry for entry.
 */
package com.pririren.kalilinux;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class ContentRepository {
    private static final ContentRepository instance = new ContentRepository();

    public JSONObject json = new JSONObject();

    public String baseUrl = "file:///android_asset/";

    private ContentRepository() {
    }

    static ContentRepository getInstance() {
        return instance;
    }

    /**
     * If "files" is missing or the index is out of range, the exception fires before filePath is
     * reassigned, so the empty string is returned.
     */
    public String getFileUrl(int index) {
        String filePath = "";
        try {
            filePath = baseUrl + json.getJSONArray("files").getString(index);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return filePath;
    }

    /**
     * Returns an empty list when "menus" is absent; if a later entry fails, the labels read before
     * it are kept.
     */
    public ArrayList<String> getMenus() {

        ArrayList<String> menuItems = new ArrayList<>();
        JSONArray menuList;
        try {
            menuList = json.getJSONArray("menus");
            for (int i = 0; i < menuList.length(); i++) {
                menuItems.add(menuList.getString(i));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return menuItems;
    }

}
