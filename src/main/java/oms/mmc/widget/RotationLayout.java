/*
 * Arranges a compass image and a ring of adapter-supplied child views around one center, and turns
 * both together as the user drags. setAdapter and the image setters call relayout. The next
 * onPreDraw then measures the views, fits the image into baseMatrix and works out the ring radius
 * and child size. applyRotation rotates the image matrix and moves every child along the ring by
 * the same angle. Touches on the image or on any child go to handleTouchAction. It tracks the
 * rotation relative to the angle where the drag began. On release it snaps baseRotation to a
 * multiple of angleStep and animates toward that angle.
 */
package oms.mmc.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsoluteLayout;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import oms.mmc.R;

/**
 * 圆形罗盘
 */
public class RotationLayout extends LinearLayout implements View.OnTouchListener, ViewTreeObserver.OnPreDrawListener {

  /**
   * 罗盘的图标
   */
  private ImageView mainImage;
  /**
   * 显示各个菜单Button的布局
   */
  private AbsoluteLayout diagramsLayout;
  /**
   * 中间的布局
   */
  private ViewGroup centerLayout;

  /**
   * Vector (0, radius) that placeChildren rotates for each child; it is null until the first
   * onPreDraw has run.
   */
  private PointF radiusPoint;
  /**
   * 图片中心的位置
   */
  private float pivotX;
  private float pivotY;
  /**
   * 各个菜单的半径
   */
  private float radius;
  /**
   * 各个菜单Button的半径
   */
  private float childRadius;

  /**
   * Angle in whole degrees, from angleBetween, at which the current drag began.
   */
  private int touchStartAngle = 0;
  /**
   * Rotation shown during a drag: baseRotation plus how far the finger has turned since
   * ACTION_DOWN.
   */
  private int currentRotation = 0;
  /**
   * Rotation the ring rests at between drags; ACTION_UP sets it to the snapped angle before the
   * snap animation starts.
   */
  private int baseRotation = 0;
  /**
   * Degrees between neighbouring children, 360 / count with integer division (7 children give 51),
   * or 0 with no children.
   */
  private int angleStep = 0;
  Handler handler = new Handler();
  /**
   * Drawable-to-view fit from onPreDraw; rotateMainImage copies it each time, so rotations never
   * build up.
   */
  private Matrix baseMatrix = new Matrix();
  boolean animating = false;

  private boolean touchEnabled = true;
  private boolean dragging = false;
  private Point downPoint;

  /**
   * 标准构造器
   * 
   * @param context
   *          上下文
   * @param attrs
   *          属性
   */
  public RotationLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  /**
   * Direction from (x1, y1) to (x2, y2), from -180 to 180 degrees and truncated toward zero;
   * because screen y points down, the angle grows clockwise.
   */
  private int angleBetween(float x1, float y1, float x2, float y2) {
    float deltaY = y2 - y1;
    float deltaX = x2 - x1;
    return (int) Math.toDegrees((float) Math.atan2(deltaY, deltaX));
  }

  private void relayout() {
    // The listener is added before layout is requested, so onPreDraw runs once after the new
    // layout and recomputes the geometry.
    getViewTreeObserver().addOnPreDrawListener(this);
    requestLayout();
  }

  private void handleTouchAction(int action, float touchX, float touchY, float centerX, float centerY) {
    if (this.touchEnabled) {
      switch (action) {
        case MotionEvent.ACTION_DOWN:
          // baseRotation is left alone, so a new drag continues from the resting angle.
          touchStartAngle = angleBetween(touchX, touchY, centerX, centerY);
          currentRotation = baseRotation;
          return;

        case MotionEvent.ACTION_MOVE:
          int currentAngle = angleBetween(touchX, touchY, centerX, centerY);
          // Example: a drag that starts at 10 degrees and is now at 40, with baseRotation 60,
          // shows the ring at 90.
          int rotationAmount = currentAngle - touchStartAngle;
          currentRotation = baseRotation + rotationAmount;
          applyRotation(currentRotation);
          return;

        case MotionEvent.ACTION_UP:
          // 松手后对齐到最近的菜单位置
          int remainder = angleStep != 0 ? currentRotation % angleStep : 0;
          if (remainder != 0) {
            // Gives 1 or -1; currentRotation cannot be zero here because its remainder is nonzero.
            int increment = currentRotation / Math.abs(currentRotation);
            // above is the multiple of angleStep toward zero, since integer division truncates,
            // and below is the next multiple away from zero. With step 60, rotation 100 gives 60
            // and 120, and 20 < 40 picks 120. Rotation -100 picks -120 the same way.
            int baseIdx = currentRotation / angleStep;
            int rIdx = angleStep * increment;
            int above = baseIdx * angleStep;
            int below = above + rIdx;

            // A tie goes to above, the multiple nearer zero.
            if ((Math.abs(currentRotation - above) > Math.abs(below - currentRotation))) {
              baseRotation = below;
              // baseRotation is set before the animation is started, so a drag begun during it
              // already starts from the snapped angle.
              animateToRotation(below, 300.0F);
            } else {
              baseRotation = above;
              animateToRotation(above, 300.0F);
            }
          } else {
            baseRotation = currentRotation;
          }
          return;
      }
    }
  }

  private void initViews(Context context) {
    // The inflated layout must contain these three ids, or the calls below fail on null. The
    // MATRIX scale type lets rotateMainImage's matrix control how the image is drawn.
    inflate(context, R.layout.oms_mmc_rotation_layout, this);
    centerLayout = (ViewGroup) findViewById(R.id.center_layout);
    diagramsLayout = (AbsoluteLayout) findViewById(R.id.diagrams_layout);
    mainImage = (ImageView) findViewById(R.id.luopan_imageview);
    mainImage.setScaleType(ImageView.ScaleType.MATRIX);
    mainImage.setOnTouchListener(this);
  }

  /**
   * 罗盘旋转一个角度
   * 
   * @param rotation
   *          角度
   */
  public void applyRotation(int rotation) {
    // Both get the same angle so the children stay lined up with the drawing on the image.
    rotateMainImage(rotation);
    placeChildren(rotation);
  }

  // Animate rotation to provided angle
  public boolean animateToRotation(int deg, float speedDeps) {
    animating = true;
    final long startTime = System.currentTimeMillis();
    final int startRotation = currentRotation;
    int direction = -1;
    if (startRotation > 0 || startRotation <= deg) {
      if (deg >= 0 && deg > startRotation) {
        direction = 1;
      } else if (deg < 0 || deg >= startRotation) {
        direction = 1;
      }
    }
    final float duration = speedDeps;
    // amountToRotate is the difference of the two magnitudes, given the sign of direction and
    // divided by duration. Start 100 and target 120 give +1 and 20 / 300 ≈ 0.067. Start -100 and
    // target -120 give -0.067.
    final float amountToRotate = direction * Math.abs((Math.abs(startRotation) - Math.abs(deg))) / duration;

    // The Handler was built when this view was constructed, so RotateRunnable runs later on that
    // thread, using the start time and angle captured here.
    handler.post(new RotateRunnable(this, duration, startTime, startRotation, amountToRotate));

    return true;
  }

  /**
   * 罗盘转动一个角度
   * 
   * @param deg
   *          角度
   */
  public void rotateMainImage(int deg) {
    Matrix matrix = new Matrix(baseMatrix);
    // The pivot is the center of the padded content area, so the image turns about its middle.
    matrix.postRotate(deg, pivotX, pivotY);
    mainImage.setImageMatrix(matrix);
  }

  /**
   * 布置此Layout下的菜单的位置，
   * 
   * @param rotation
   *          旋转角度
   */
  public void placeChildren(int rotation) {
    // Children are placed around this layout's own center; the x and y values set below are
    // top-left positions in diagramsLayout.
    float width = getWidth(), height = getHeight();

    int childCount = diagramsLayout.getChildCount();

    float cx = width / 2.0f;
    float cy = height / 2.0f;

    for (int i = 0; i < childCount; i++) {
      // With a = angleStep*i + rotation, the 180 offset makes x = radius*sin(a) and y =
      // -radius*cos(a). Child 0 at rotation 0 sits straight above the center, and a = 90 puts a
      // child to its right, so the children run clockwise.
      float degree = (float) Math.toRadians(-(angleStep * i + rotation + 180));
      double x = radiusPoint.x * Math.cos(degree) + radiusPoint.y * Math.sin(degree);
      double y = radiusPoint.x * Math.sin(degree) + radiusPoint.y * Math.cos(degree);
      View view = diagramsLayout.getChildAt(i);
      AbsoluteLayout.LayoutParams childPara = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
      // Subtracting childRadius moves from the ring point to the child's top-left corner, which
      // centers a child of the first child's size.
      childPara.x = (int) (x + cx - childRadius);
      childPara.y = (int) (y + cy - childRadius);

      view.setLayoutParams(childPara);
      view.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 获取大小后布置<br>
   * 获取mainImage和DiagramsLayout的大小后，布置各个图标的位置
   */
  @Override
  public boolean onPreDraw() {

    // The listener is removed first, so the measuring runs once per relayout rather than on every
    // frame.
    getViewTreeObserver().removeOnPreDrawListener(this);

    int vWidth = mainImage.getWidth();
    int vHeight = mainImage.getHeight();

    if (vWidth == 0 || vHeight == 0) {
      vWidth = getWidth();
      vHeight = getHeight();
    }

    int draWidth = vWidth - mainImage.getPaddingLeft() - mainImage.getPaddingRight();
    int draHeight = vHeight - mainImage.getPaddingTop() - mainImage.getPaddingBottom();

    Drawable drawable = mainImage.getDrawable();

    int dWidth;
    int dHeight;

    if (drawable != null) {
      dWidth = drawable.getIntrinsicWidth();
      dHeight = drawable.getIntrinsicHeight();
    } else {
      dWidth = vWidth;
      dHeight = vHeight;
    }

    // 定义两个矩形
    RectF dst = new RectF(), src = new RectF();
    src.set(0, 0, dWidth, dHeight);
    dst.set(0, 0, draWidth, draHeight);
    // CENTER scales evenly and centers the result. A 200×100 drawable in a 400×400 area is scaled
    // by 2 and shifted down by 100.
    baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    pivotX = draWidth / 2.0f;
    pivotY = draHeight / 2.0f;

    // 1.计算中间层的尺寸
    float centerWidth = Math.max(centerLayout.getWidth(), centerLayout.getHeight()) / 2.0f;
    // 2.计算Diagrams尺寸
    float diagramsWidth = Math.min(vWidth, vHeight) / 2.0f;

    // 3.计算菜单的高度
    int diameter = 0;
    if (diagramsLayout.getChildCount() > 0) {
      // Only the first child is measured, so every child is treated as having its height.
      diameter = diagramsLayout.getChildAt(0).getHeight();
    }
    // 4.用diagramsWidth - diameter来计算半径
    childRadius = diameter / 2.0f;
    // Example: a 400×400 image with 60-pixel children gives a radius of 200 - 60 = 140, leaving 30
    // between each child's outer edge and the image edge.
    radius = diagramsWidth - diameter;
    radiusPoint = new PointF(0, radius);
    float degree = (float) Math.toRadians(angleStep); // 每个菜单的角度
    // x and y - radius are the offsets between neighbouring child centers. The sum below is the
    // squared chord 2*radius²*(1 - cos angleStep), compared with the squared diameter
    // (2*childRadius)².
    float x = (float) (radiusPoint.x * Math.cos(degree) + radiusPoint.y * Math.sin(degree));
    float y = (float) (radiusPoint.x * Math.sin(degree) + radiusPoint.y * Math.cos(degree));
    y = y - radiusPoint.y;
    y = y * y + x * x;
    x = childRadius * childRadius * 4;
    // 相邻菜单重叠时加大半径
    if (y < x && diagramsLayout.getChildCount() > 1) {
      // Solves chord = 2*childRadius for the radius, so that neighbours just touch. With a step of
      // 60 the cosine is 0.5 and the radius becomes 2*childRadius.
      radius = (float) Math.sqrt(4 * childRadius * childRadius / (2 - 2 * Math.cos(degree)));
    }

    float fillSize = radius - childRadius;
    // fillSize is the ring's inner edge. A larger center view is shrunk to a 2*fillSize square,
    // for example 220×220 when the radius is 140 and children are 60. Its params must be
    // FrameLayout ones, or the cast throws.
    if (fillSize < centerWidth) {
      FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) centerLayout.getLayoutParams();
      p.height = (int) (fillSize * 2);
      p.width = (int) (fillSize * 2);
      centerLayout.setLayoutParams(p);
    }

    radiusPoint.set(0, radius);

    applyRotation(0);
    // Returning false cancels this frame. The setLayoutParams calls made from applyRotation
    // request a new layout and draw.
    return false;

  }

  /**
   * 响应手势的按下和移动事件<br>
   * 1. ACTION_DOWN将屏幕上x,y位置转换成和中心点的相对位置，并计算出此位置所在的角度。 2.
   * ACTION_MOVE将屏幕上x,y位置转换成和中心点的相对位置，并计算出此位置所在的角度。然后获取当前位置和中心点的相对角度
   * 然后计算和ACTION_DOWN的角度和当前的角度之差，即菜单应该旋转的角度。 3. ACTION_UP将角度对齐到最近的菜单位置
   */
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (v == mainImage) {
      // On the image, the center is taken as (r, r), where r is the smaller half-size, in the
      // image's own coordinates.
      int vWidth = mainImage.getWidth();
      int vHeight = mainImage.getHeight();

      if (vWidth == 0 || vHeight == 0) {
        vWidth = getWidth();
        vHeight = getHeight();
      }

      float radius = Math.min(vWidth / 2.f, vHeight / 2.f);
      handleTouchAction(event.getAction(), event.getX(), event.getY(), radius, radius);
    } else {
      // For a child, the touch is shifted by the child's offset into diagramsLayout coordinates,
      // and the center is the middle of diagramsLayout's bounds.
      float cX = event.getX() + v.getLeft();
      float cY = event.getY() + v.getTop();
      float cdWidth = (diagramsLayout.getLeft() + diagramsLayout.getRight()) / 2.f;
      float cdHeight = (diagramsLayout.getTop() + diagramsLayout.getBottom()) / 2.f;

      handleTouchAction(event.getAction(), cX, cY, cdWidth, cdHeight);

      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        dragging = false;
        downPoint = new Point((int) event.getX(), (int) event.getY());
      }
      else if (event.getAction() == MotionEvent.ACTION_MOVE) {
        dragging = true;
      }
      else if (event.getAction() == MotionEvent.ACTION_UP) {
        int curX = (int) event.getX();
        int curY = (int) event.getY();
        int d = (int) Math.hypot(curX - downPoint.x, curY - downPoint.y);
        // dragging records whether the finger ended more than 5 pixels from where it went down.
        dragging = d > 5;
        if (!dragging) {
          v.performClick();
        }
      }
    }

    // Returning true consumes every event; a child's click is passed on above when the finger
    // did not drag.
    return true;
  }

  /**
   * 设置菜单图标的函数
   * 
   * @param adapter
   *          菜单Button适配器
   */
  public void setAdapter(BaseAdapter adapter) {
    // A null adapter is ignored and the current children stay.
    if (adapter == null) return;

    angleStep = adapter.getCount() > 0 ? 360 / adapter.getCount() : 0;
    diagramsLayout.removeAllViews();

    for (int i = 0; i < adapter.getCount(); i++) {
      // Each view is built fresh, with no convertView, and sits at (0, 0) until onPreDraw places
      // it.
      View child = adapter.getView(i, null, diagramsLayout);
      child.setOnTouchListener(this);
      AbsoluteLayout.LayoutParams params =
          new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0);
      diagramsLayout.addView(child, params);
    }
    relayout();
  }

  public void setEnableTouch(boolean touchEnabled) {
    // This only gates handleTouchAction; onTouch still consumes the events.
    this.touchEnabled = touchEnabled;
  }

  /**
   * 设置罗盘的背景图片Drawble
   * 
   * @param drawable
   *          罗盘的背景图片Drawble
   */
  public void setMainImageDrawable(Drawable drawable) {
    mainImage.setImageDrawable(drawable);
    // A new image may differ in size, so baseMatrix and the ring geometry are recomputed.
    relayout();
  }

  /**
   * 用Drawable Id设置罗盘图片
   * 
   * @param resId
   *          罗盘图片Id
   */
  public void setMainImageResource(int resId) {
    mainImage.setImageResource(resId);
    relayout();
  }

  /**
   * 设置罗盘图片
   * 
   * @param bitmap
   *          罗盘图片bitmap
   */
  public void setMainImageViewBitmap(Bitmap bitmap) {
    mainImage.setImageBitmap(bitmap);
    relayout();
  }

}
