/*
 * Extends SimpleAdapter to style each row. The default binding fills the row first. The item's
 * jiXiong value then picks the ji or xiong background and label, and the row whose position
 * matches the list's tag gets the current-time background.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import oms.mmc.app.eightcharacters.R;

class JinriYunchengAdapter extends SimpleAdapter {
	final JinriYunchengActivity activity;

	JinriYunchengAdapter(JinriYunchengActivity jinriYunchengActivity,
			Context context, List<? extends Map<String, ?>> listItem,
			int resource, String[] from, int[] to) {
		super(context, listItem, resource, from, to);
		activity = jinriYunchengActivity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// super.getView handles convertView reuse and the from/to binding, so only the extra
		// styling is done below.
		View view = super.getView(position, convertView, parent);
		if (convertView == null)
			view.setTag(view.getBackground());
		TextView jixiongTextView = (TextView) view
				.findViewById(R.id.jixiong_textView_jichen_item);
		// Items are the maps passed to the constructor, so the key "jiXiong" must hold a non-null
		// Integer or the unboxing below fails.
		Map<?, ?> map = (Map<?, ?>) getItem(position);
		Resources r = jixiongTextView.getResources();

		// 0 selects ji, and any other value, for example 1 or 2, selects xiong. setViewText
		// overwrites any text bound for this view.
		if (((Integer) map.get("jiXiong")) == 0) {
			jixiongTextView.setBackgroundResource(R.drawable.eightcharacters_yunshi_bg_ji);
			setViewText(jixiongTextView, r.getString(R.string.eightcharacters_ji));
		} else {
			jixiongTextView.setBackgroundResource(R.drawable.eightcharacters_yunshi_bg_xiong);
			setViewText(jixiongTextView, r.getString(R.string.eightcharacters_xiong));
		}

		// 当前时辰的位置存放在列表的 tag 中
		if (position == ((Integer) parent.getTag()))
			view.setBackgroundResource(R.drawable.eightcharacters_yunshi_bg_current_time);
		else
			view.setBackgroundDrawable((Drawable) view.getTag());

		return view;
	}
}
