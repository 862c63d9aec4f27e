/*
 * Draws the curve of a YunshiChartView. When attached, it builds a filled area and a line through
 * every value in the chart's points array, plus one point bitmap per value, all placed with the
 * chart's grid. Both paths are wrapped in PathElement sprites before they are filled in. This
 * works because PathElement keeps the Path it is given and draws it, so the later moveTo and
 * lineTo calls show up. The layer reads chart.grid, chart.points and chart.margin, so the chart
 * must set these before this layer attaches.
 */
package oms.mmc.app.eightcharacters.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Path;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.widget.graphics.drawing.BitmapSprite;
import oms.mmc.widget.graphics.drawing.Layer;

class ChartCurveLayer extends Layer {

	final YunshiChartView chart;
	/**
	 * Chooses the line shape: true draws a step line, false draws straight segments between
	 * points.
	 */
	final boolean isLiunian;
	PathElement fillElement;
	PathElement lineElement;
	BitmapSprite[] pointElements;

	ChartCurveLayer(YunshiChartView chart, boolean isLiunian) {
		this.chart = chart;
		this.isLiunian = isLiunian;
	}

	@Override
	protected void onAttach() {
		super.onAttach();

		Path fillPath = new Path();
		Path linePath = new Path();
		fillElement = new PathElement(fillPath);
		lineElement = new PathElement(linePath);

		pointElements = new BitmapSprite[chart.points.length];

		Bitmap point = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.eightcharacters_point);

		getScene().addSprite(fillElement);
		getScene().addSprite(lineElement);
		for (int i = 0; i < chart.points.length; i++) {
			pointElements[i] = new BitmapSprite(point);
			getScene().addSprite(pointElements[i]);
		}

		// The fill starts at row 0, the grid's bottom edge, under the first column. It runs
		// through every point and returns to row 0 under the last column, so closing it encloses
		// the area beneath the curve.
		fillPath.moveTo(chart.grid.columnX(0), chart.grid.rowY(0));
		for (int i = 0; i < chart.points.length ; i++) {
			float x = chart.grid.columnX(i);
			float y = chart.grid.rowY(chart.points[i]);
			fillPath.lineTo(x, y);
			
			if(isLiunian){
				// step line: go vertically to the new level at each change
				if (i == 0) {
					linePath.moveTo(x, y);
				} else {
					if(chart.points[i - 1] == chart.points[i]){
						linePath.lineTo(x, y);
					}else{
						// Example: points 2 then 3 draw a horizontal run at row 2's height to the
						// new column, then a vertical rise to row 3.
						float oldY = chart.grid.rowY(chart.points[i - 1]);
						linePath.lineTo(x, oldY);
						y = chart.grid.rowY(chart.points[i]);
						linePath.lineTo(x, y);
					}
				}
			}else{
				if(i == 0){
					linePath.moveTo(x, y);
				}
				linePath.lineTo(x, y);
			}
			
			pointElements[i].setCenterX(x);
			pointElements[i].setCenterY(y);
		}
		fillPath.lineTo(chart.grid.columnX(chart.points.length - 1), chart.grid.rowY(0));
		fillPath.close();

		fillElement.setColor(getContext().getResources().getColor(R.color.oms_mmc_transparent_background));
		fillElement.setStyle(Paint.Style.FILL);
		lineElement.setColor(getContext().getResources().getColor(R.color.eightcharacters_color_line));
		lineElement.setStyle(Paint.Style.STROKE);
		lineElement.setStrokeWidth(chart.margin/4);
	}

	@Override
	protected void onPrepare() {
		
	}

}
