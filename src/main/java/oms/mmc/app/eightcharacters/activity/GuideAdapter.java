/*
 * Feeds the guide pager. The activity's pageIndexes array decides how many pages there are and
 * which of the four guide images each page shows. A view holder caches each row's image and
 * button, so recycled views skip the lookups. The click listener is attached only when a row view
 * is first inflated, so setButtonListener must be called before the adapter builds its views.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import oms.mmc.app.eightcharacters.R;

class GuideAdapter extends BaseAdapter {

    final GuideActivity activity;

    /**
     * Values in the activity's pageIndexes are used as indexes into this array, so each must be 0
     * to 3.
     */
    private final int[] guideImages = {R.drawable.eightcharacters_guide_01, R.drawable.eightcharacters_guide_02,
            R.drawable.eightcharacters_guide_03, R.drawable.eightcharacters_guide_04};

    private LayoutInflater inflater;

    private View.OnClickListener clickListener;

    public GuideAdapter(GuideActivity activity, Context c) {
        super();
        this.activity = activity;
        inflater = LayoutInflater.from(c);
    }

    /**
     * 取得引导画面id
     */
    public Integer getGuideIcon(int position) {
        // Returns an index into guideImages, not a drawable id; for example, pageIndexes {2, 0}
        // makes page 0 show the third image.
        return activity.pageIndexes[position];
    }

    public void setButtonListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return activity.pageIndexes.length;
    }

    @Override
    public Object getItem(int position) {
        return getGuideIcon(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GuideViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.eightcharacters_guide_viewflower_item, null);
            viewHolder = new GuideViewHolder(this);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.guide_img);
            viewHolder.button = (Button) convertView.findViewById(R.id.guide_button);
            viewHolder.button.setOnClickListener(clickListener);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GuideViewHolder) convertView.getTag();
        }
        // The image and the button visibility are both set on every bind, because a recycled row
        // from another page would otherwise keep its old image and button state.
        viewHolder.image.setImageResource(guideImages[getGuideIcon(position)]);

        // 只在最后一页显示按钮
        if (position == getCount() - 1) {
            viewHolder.button.setVisibility(View.VISIBLE);
        } else {
            viewHolder.button.setVisibility(View.GONE);
        }
        return convertView;
    }
}
