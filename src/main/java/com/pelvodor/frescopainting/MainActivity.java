/*
 * Shows one of three chapter fragments in the activity's content container, with chapter one on a
 * fresh launch. The options menu holds items with ids 1 to 3. Choosing one builds a new fragment
 * for that chapter and passes it to show, which replaces whatever chapter was there.
 */
package com.pelvodor.frescopainting;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvodor.frescopainting.ui.chapter1.ChapterFragment1;
import com.pelvodor.frescopainting.ui.chapter2.ChapterFragment2;
import com.pelvodor.frescopainting.ui.chapter3.ChapterFragment3;

/** Opens on chapter one; the options menu switches between the chapters. */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restart the fragment manager brings back the chapter that was shown.
        if (savedInstanceState == null) {
            show(new ChapterFragment1());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // These ids 1 to 3 are the cases that onOptionsItemSelected switches on.
        menu.add(0, 1, 0, R.string.title_1);
        menu.add(0, 2, 0, R.string.title_2);
        menu.add(0, 3, 0, R.string.title_3);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                return show(new ChapterFragment1());
            case 2:
                return show(new ChapterFragment2());
            case 3:
                return show(new ChapterFragment3());
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private boolean show(Fragment chapter) {
        // Replace drops the previous chapter, so only one stays in the container. The commit is
        // applied later on the main thread, not at once.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, chapter).commit();
        return true;
    }
}
