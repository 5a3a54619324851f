/*
 * Shows the third chapter, which has four captioned steps rather than three: onCreateView inflates
 * the chapter layout, writes the title and four caption strings from resources, then starts four
 * network image loads, the n-th going into imageView_n beside info_tv_n. The views are looked up
 * afresh on each call and nothing is cached in fields.
 */
package com.pelvodor.frescopainting.ui.chapter3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.pelvodor.frescopainting.R;

public class ChapterFragment3 extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Passing false leaves attaching to the fragment host; this layout must define all four
        // image and caption ids, or findViewById returns null and the following call throws.
        View view=inflater.inflate(R.layout.fragment_chapter_3,container,false);
        TextView tv1=(TextView)view.findViewById(R.id.title_3);
        // The title comes from a string resource, replacing any text the layout sets.
        tv1.setText(getResources().getString(R.string.title_3));
        ImageView iv1=(ImageView)view.findViewById(R.id.imageView_1);
        TextView info_tv1=(TextView)view.findViewById(R.id.info_tv_1);
        info_tv1.setTextSize(20);
        info_tv1.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        info_tv1.setText(getResources().getString(R.string.p3_info_1));
        ImageView iv2=(ImageView)view.findViewById(R.id.imageView_2);
        TextView info_tv2=(TextView)view.findViewById(R.id.info_tv_2);
        info_tv2.setTextSize(20);
        info_tv2.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        info_tv2.setText(getResources().getString(R.string.p3_info_2));
        ImageView iv3=(ImageView)view.findViewById(R.id.imageView_3);
        TextView info_tv3=(TextView)view.findViewById(R.id.info_tv_3);
        info_tv3.setTextSize(20);
        info_tv3.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        info_tv3.setText(getResources().getString(R.string.p3_info_3));
        // The fourth pair follows the same pattern, so another step needs a matching id pair in
        // the layout, a string resource and one more Glide call.
        ImageView iv4=(ImageView)view.findViewById(R.id.imageView_4);
        TextView info_tv4=(TextView)view.findViewById(R.id.info_tv_4);
        info_tv4.setTextSize(20);
        info_tv4.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        info_tv4.setText(getResources().getString(R.string.p3_info_4));
        // Each load runs asynchronously and is bound to this fragment's lifecycle through
        // Glide.with(this), so it pauses on stop and is cancelled on destroy.
        Glide.with(this)
                .load("https://www.wikihow.com/images/thumb/f/fc/Make-a-Fresco-Painting-Step-7-Version-2.jpg/aid489835-v4-728px-Make-a-Fresco-Painting-Step-7-Version-2.jpg")
                .into(iv1);
        Glide.with(this)
                .load("https://www.wikihow.com/images/thumb/8/8d/Make-a-Fresco-Painting-Step-8-Version-2.jpg/aid489835-v4-728px-Make-a-Fresco-Painting-Step-8-Version-2.jpg")
                .into(iv2);
        Glide.with(this)
                .load("https://www.wikihow.com/images/thumb/7/75/Make-a-Fresco-Painting-Step-9-Version-2.jpg/aid489835-v4-728px-Make-a-Fresco-Painting-Step-9-Version-2.jpg")
                .into(iv3);
        Glide.with(this)
                .load("https://www.wikihow.com/images/thumb/5/5c/Make-a-Fresco-Painting-Step-10.jpg/aid489835-v4-728px-Make-a-Fresco-Painting-Step-10.jpg")
                .into(iv4);
        return view;
    }
}
