/*
 * Builds the first chapter page: onCreateView inflates its layout, fills the title and three
 * captions from string resources, then starts three network image loads, the n-th going into
 * imageView_n beside info_tv_n. Nothing is kept in fields, so every recreation of the view repeats
 * the lookups and restarts the downloads.
 */
package com.pelvodor.frescopainting.ui.chapter1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.pelvodor.frescopainting.R;

public class ChapterFragment1 extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself; every id looked up below must exist in this layout, or findViewById returns null
        // and the next call throws.
        View view=inflater.inflate(R.layout.fragment_chapter_1,container,false);
        TextView tv1=(TextView)view.findViewById(R.id.title_1);
        tv1.setText(getResources().getString(R.string.title_1));
        ImageView iv1=(ImageView)view.findViewById(R.id.imageView_1);
        TextView info_tv1=(TextView)view.findViewById(R.id.info_tv_1);
        // The one-argument setTextSize takes scaled pixels, so 20 follows the user's font scale;
        // gravity alignment leaves horizontal placement to the view's gravity setting.
        info_tv1.setTextSize(20);
        info_tv1.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        info_tv1.setText(getResources().getString(R.string.p1_info_1));
        ImageView iv2=(ImageView)view.findViewById(R.id.imageView_2);
        TextView info_tv2=(TextView)view.findViewById(R.id.info_tv_2);
        info_tv2.setTextSize(20);
        info_tv2.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        info_tv2.setText(getResources().getString(R.string.p1_info_2));
        ImageView iv3=(ImageView)view.findViewById(R.id.imageView_3);
        TextView info_tv3=(TextView)view.findViewById(R.id.info_tv_3);
        info_tv3.setTextSize(20);
        info_tv3.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        info_tv3.setText(getResources().getString(R.string.p1_info_3));
        // Glide.with(this) ties each request to this fragment's lifecycle, so loads pause when it
        // stops and are cancelled when it is destroyed; images arrive asynchronously, so each view
        // shows what the layout gives it until its download completes.
        Glide.with(this)
                .load("https://www.wikihow.com/images/thumb/7/78/Make-a-Fresco-Painting-Step-1-Version-2.jpg/aid489835-v4-728px-Make-a-Fresco-Painting-Step-1-Version-2.jpg")
                .into(iv1);
        Glide.with(this)
                .load("https://www.wikihow.com/images/thumb/4/41/Make-a-Fresco-Painting-Step-2-Version-2.jpg/aid489835-v4-728px-Make-a-Fresco-Painting-Step-2-Version-2.jpg")
                .into(iv2);
        Glide.with(this)
                .load("https://www.wikihow.com/images/thumb/d/d0/Make-a-Fresco-Painting-Step-3-Version-2.jpg/aid489835-v4-728px-Make-a-Fresco-Painting-Step-3-Version-2.jpg")
                .into(iv3);
        return view;
    }
}
