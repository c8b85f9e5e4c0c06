/*
 * Robolectric tests for the dot progress bar. They record the circles it draws, advance the main
 * looper in 300 ms steps to follow its animation, check its measured size, and check that redraws
 * stop once the hosting activity is destroyed.
 */
package com.pririren.kalilinux.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import com.pririren.kalilinux.MainActivity;
import com.pririren.kalilinux.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DotsProgressBarTest {
    private final DotsProgressBar dots = new DotsProgressBar(RuntimeEnvironment.getApplication(), null);

    /**
     * Draws onto a Canvas that only records each circle's paint colour. Exactly six circles must
     * be drawn, and the result is the index of the first one in the active colour, or -1 if there
     * is none.
     */
    private int activeDot() {
        List<Integer> colors = new ArrayList<>();
        dots.onDraw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                colors.add(paint.getColor());
            }
        });
        assertEquals(6, colors.size());
        return colors.indexOf(dots.getResources().getColor(R.color.dotactive));
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void activeDotBouncesEvery300ms() {
        shadowOf(Looper.getMainLooper()).idle();
        // idle() runs only the tasks due now, so the first reading is the starting state before
        // any 300 ms step.
        StringBuilder seen = new StringBuilder().append(activeDot());
        for (int i = 0; i < 11; i++) {
            step();
            seen.append(activeDot());
        }
        // The active dot moves from 0 to 5 and back, one place per step, so positions repeat every
        // ten steps. The twelfth reading is 1, and five more steps give 2, 3, 4, 5, 4. After
        // restartAnimation the dot is back at 0.
        assertEquals("012345432101", seen.toString());
        for (int i = 0; i < 5; i++) {
            step();
        }
        assertEquals(4, activeDot());
        dots.restartAnimation();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activeDot());
        step();
        assertEquals(1, activeDot());
    }

    @Test
    public void heightIsOneDotPlusPadding() {
        dots.setPadding(0, 5, 0, 7);
        dots.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        assertEquals(200, dots.getMeasuredWidth());
        // The height is one dot (16) plus the 5 and 7 padding, ignoring the exact 500 given. The
        // width takes the exact 200.
        assertEquals(16 + 5 + 7, dots.getMeasuredHeight());
    }

    @Test
    public void animationStopsWithItsScreen() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        View shown = screen.get().findViewById(R.id.dots);
        shadowOf(shown).clearWasInvalidated();
        step();
        assertTrue(shadowOf(shown).wasInvalidated());
        screen.pause().stop().destroy();
        shadowOf(shown).clearWasInvalidated();
        step();
        assertFalse(shadowOf(shown).wasInvalidated());
    }
}
