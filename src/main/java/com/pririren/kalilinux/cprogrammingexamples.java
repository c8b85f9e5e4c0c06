/*
 * Lists the menu labels from ContentRepository in a single-column RecyclerView and opens the
 * matching file in Webview_Activity when a row is tapped. A row's adapter position travels as the
 * "POS" extra and becomes the index into the repository's "files" array. The list closes itself
 * after each tap, and the web view screen reopens it when the user goes back.
 */
package com.pririren.kalilinux;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class cprogrammingexamples extends AppCompatActivity {
    ContentRepository content= ContentRepository.getInstance();
    RecyclerView recyclerView;

    /**
     * Must run after setContentView, or findViewById finds no recycler view.
     */
    private void initViews(){
        recyclerView = findViewById(R.id.recyclerview);
        String[] items= getResources().getStringArray(R.array.array_items);

    }

    /**
     * Click handler for a view in the layout; it closes the list the same way the back key does.
     */
    public void BackPressed(View view) {
        finish();
        super.onBackPressed();}
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();}



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cprogrammingexamples);
        initViews();
        recyclerView.setHasFixedSize(true);
        // A grid with a span count of 1 lays the rows out as one column.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),1));
        recyclerView.setAdapter(new ExamplesAdapter(getApplicationContext(),content.getMenus()));
    }

    /**
     * Binds each label string to a row, and each tapped row starts the web view at that row's
     * position.
     */
    public class ExamplesAdapter extends RecyclerView.Adapter<ExamplesAdapter.ExampleViewHolder> {

    private ArrayList<String> items = new ArrayList<String>();



        public class ExampleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

         TextView label;


            public ExampleViewHolder(View itemView) {
                super(itemView);

                label=itemView.findViewById(R.id.img1);
                label.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent i=new Intent(v.getContext(),Webview_Activity.class);
                            // getAdapterPosition is the row's index in items, so row 2 opens
                            // files[2]. It can be RecyclerView.NO_POSITION (-1) while the list is
                            // changing, and getFileUrl then returns "".
                            i.putExtra("POS",getAdapterPosition());
                            // The start goes through the application context, not an activity, and
                            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a
                            // non-activity context.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);
                        }catch (Exception e){
                        }
                        // Runs even when startActivity threw, so a failed tap still closes the
                        // list.
                        finish();
                    }
                });

            }
            @Override
            public void onClick(View v) {
            }
        }
        /**
         * The application context passed in from onCreate, used to start Webview_Activity.
         */
        private Context context;
        public ExamplesAdapter(Context context, ArrayList<String> items) {
            this.context = context;
            this.items = items;
        }
    @Override
        public int getItemCount() {
            return items.size();
        }
    @Override
        public void onBindViewHolder(ExampleViewHolder holder, int i) {

               String item = items.get(i);


                // The text is set on the same view that carries the click listener, so the whole
                // visible label is the tap target.
                holder.label.setText(item);

        }
    @Override
        public  ExampleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
               View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_layout, viewGroup, false);
               return new ExampleViewHolder(root);

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
