/*
 * Shows the second chapter: onCreateView inflates the chapter layout, sets the title and three
 * caption texts from string resources, then asks Glide to fetch three step images from the network
 * into the image views paired with those captions. No state survives between calls, so each new
 * view repeats every lookup and every download.
 */
package com.pelvodor.frescopainting.ui.chapter2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.pelvodor.frescopainting.R;

public class ChapterFragment2 extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The fragment host attaches the returned view, hence false here; ids such as imageView_1
        // resolve only inside this inflated tree, so the same ids used in other layouts do not
        // clash.
        View view=inflater.inflate(R.layout.fragment_chapter_2,container,false);
        TextView tv1=(TextView)view.findViewById(R.id.title_2);
        tv1.setText(getResources().getString(R.string.title_2));
        ImageView iv1=(ImageView)view.findViewById(R.id.imageView_1);
        TextView info_tv1=(TextView)view.findViewById(R.id.info_tv_1);
        // Each caption gets the same 20 scaled-pixel size and gravity-based alignment before its
        // text is set.
        info_tv1.setTextSize(20);
        info_tv1.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        info_tv1.setText(getResources().getString(R.string.p2_info_1));
        ImageView iv2=(ImageView)view.findViewById(R.id.imageView_2);
        TextView info_tv2=(TextView)view.findViewById(R.id.info_tv_2);
        info_tv2.setTextSize(20);
        info_tv2.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        info_tv2.setText(getResources().getString(R.string.p2_info_2));
        ImageView iv3=(ImageView)view.findViewById(R.id.imageView_3);
        TextView info_tv3=(TextView)view.findViewById(R.id.info_tv_3);
        info_tv3.setTextSize(20);
        info_tv3.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        info_tv3.setText(getResources().getString(R.string.p2_info_3));
        // Requests are bound to this fragment, so a load still pending when the fragment is
        // destroyed is cancelled instead of finishing; until then the image view keeps its layout
        // content.
        Glide.with(this)
                .load("https://www.wikihow.com/images/thumb/3/3d/Make-a-Fresco-Painting-Step-4-Version-2.jpg/aid489835-v4-728px-Make-a-Fresco-Painting-Step-4-Version-2.jpg")
                .into(iv1);
        Glide.with(this)
                .load("https://www.wikihow.com/images/thumb/e/ec/Make-a-Fresco-Painting-Step-5-Version-2.jpg/aid489835-v4-728px-Make-a-Fresco-Painting-Step-5-Version-2.jpg")
                .into(iv2);
        Glide.with(this)
                .load("https://www.wikihow.com/images/thumb/c/cd/Make-a-Fresco-Painting-Step-6-Version-2.jpg/aid489835-v4-728px-Make-a-Fresco-Painting-Step-6-Version-2.jpg")
                .into(iv3);
        return view;
    }
}
