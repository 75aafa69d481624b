/*
 * Looks up the pet row's child views by ID once, when a row view is created, and exposes them as
 * public fields. StreetPetHelp writes names, level, bubble text and GIFs into them, and uses
 * petIcon's tag as its animation state.
 */
package com.jalrivex.user.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;

import pl.droidsonroids.gif.GifImageView;

public class StreetPetViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout petInfoLayout;
    public TextView petTopMsg;
    public RelativeLayout petLevelExperienceLayout;
    public TextView petLevelExperience;
    public ImageView petBindTag;
    /**
     * The GIF view whose tag StreetPetHelp reads and writes as the current animation state.
     */
    public GifImageView petIcon;
    public TextView petLevel;
    public TextView petBubble;


    /**
     * Each field is null if the inflated row lacks that ID.
     */
    public StreetPetViewHolder(View itemView) {
        super(itemView);
        petInfoLayout = itemView.findViewById(R.id.pet_info_layout);
        petTopMsg = itemView.findViewById(R.id.pet_top_msg);
        petLevelExperienceLayout = itemView.findViewById(R.id.pet_level_experience_layout);
        petLevelExperience = itemView.findViewById(R.id.pet_level_experience);
        petBindTag = itemView.findViewById(R.id.pet_bind_tag);
        petIcon = itemView.findViewById(R.id.pet_icon);
        petLevel = itemView.findViewById(R.id.pet_level);
        petBubble = itemView.findViewById(R.id.pet_bubble);

    }
}
