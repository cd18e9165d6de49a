/*
 * Opens the home screen on a TV-sized landscape configuration with native graphics, so that
 * drawing produces real pixels. It waits until each of the three course rows has children, then
 * prints the visible texts to stdout and saves a PNG of the window. The backend comes from
 * AppCase's class setup. waitUntil pumps the main looper so that network replies reach the views.
 */
package com.torrario.mamainst.tv;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrario.mamainst.tv.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README), not a test: starts the backend stand-in and MainActivity, waits for
 * the home rows, prints the texts on screen and saves target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class StartApp extends AppCase {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // These are the latest, recommended and boutique rows. Each one fills only after its own
        // request returns.
        RecyclerView[] rows = {activity.findViewById(R.id.rv_latest_course),
                activity.findViewById(R.id.rv_recommand_course), activity.findViewById(R.id.rv_boutique_course)};
        waitUntil(() -> {
            for (RecyclerView row : rows) {
                if (row.getChildCount() == 0) return false;
            }
            return true;
        });
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println(texts);
        // Draws the decor view into an ARGB_8888 bitmap the size of the window. PNG is lossless
        // and ignores the quality value of 100.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/home.png");
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not visible skips its whole subtree, so texts under a GONE container are
        // not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        // The marker goes in before the row's item texts, which separates the rows in the output.
        if (view instanceof RecyclerView) texts.append("-- row --\n");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
