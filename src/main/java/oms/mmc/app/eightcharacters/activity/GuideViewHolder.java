/*
 * Holds the image and button found in one inflated guide row, stored as that row's view tag.
 */
package oms.mmc.app.eightcharacters.activity;

import android.widget.Button;
import android.widget.ImageView;

class GuideViewHolder {
    final GuideAdapter adapter;

    ImageView image;
    Button button;

    GuideViewHolder(GuideAdapter adapter) {
        this.adapter = adapter;
    }
}
