package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places children left to right in rows, or mirrored for RTL, and starts a new row when the next
 * child would pass the end padding, unless singleLine is set.
 */
public class FlowLayout extends ViewGroup 
{
    // Some sizing values
    public int lineSpacing;
    public int itemSpacing;
    public boolean singleLine = false;
    
    public FlowLayout(Context context) 
    {
        this(context, null);
    }
    
    public FlowLayout(Context context, AttributeSet attrs) 
    {
        this(context, attrs, 0);
    }   
    
    public FlowLayout(Context context, AttributeSet attrs, int defStyle) 
    {
        super(context, attrs, defStyle);
        loadFromAttributes(context, attrs);
    }

    @TargetApi(21)
    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) 
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadFromAttributes(context, attrs);
    }

    public final void loadFromAttributes(Context context, AttributeSet attrs) 
    {
        // Read the spacing values from the attributes
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FlowLayout, 0, 0);
        // Both spacings default to 0 when the attribute is not set.
        this.lineSpacing = attributes.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0);
        this.itemSpacing = attributes.getDimensionPixelSize(R.styleable.FlowLayout_itemSpacing, 0);
        // The TypedArray must not be read after recycle, so both values are copied out first.
        attributes.recycle();
    }

    public int getLineSpacing() 
    {
        return this.lineSpacing;
    }
    
    public void setLineSpacing(int pixels) 
    {
        this.lineSpacing = pixels;
    }

    public int getItemSpacing() 
    {
        return this.itemSpacing;
    }
    
    public void setItemSpacing(int pixels) 
    {
        this.itemSpacing = pixels;
    }

    public boolean isSingleLine() 
    {
        return this.singleLine;
    }
    
    public void setSingleLine(boolean singleLine) 
    {
        this.singleLine = singleLine;
    }
    
    /**
     * EXACTLY takes the parent size, AT_MOST caps the desired size, and anything else returns the
     * desired size. For example, AT_MOST 300 with desired 420 gives 300.
     */
    public static int resolveSize(int specSize, int specMode, int desiredSize) {
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                return specSize;
            case MeasureSpec.AT_MOST:
                return Math.min(desiredSize, specSize);
            default:
                return desiredSize;
        }
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
    {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        int parentHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        int maxWidth = parentWidth;
        // If we don't know how much width we have to use then
        // expand it as much as necessary.
        if (parentWidthMode != MeasureSpec.AT_MOST && parentWidthMode != MeasureSpec.EXACTLY) 
        {
            // With an unspecified width the wrap test below can never pass, so every child stays
            // on one row.
            maxWidth = Integer.MAX_VALUE;
        } 

        // The x position we are going to place the next view at
        int x = getPaddingLeft();
        // The bottom of the last placed view
        int childBottom = getPaddingTop();
        // The largest x extent a view may reach on a line
        int maxRight = maxWidth - getPaddingRight();
        // The y position of the top of the current 'line'
        int y = childBottom;

        int measuredWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE)
                continue;
            // Children are measured before placement so getMeasuredWidth and getMeasuredHeight are
            // current in the checks below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            LayoutParams lp = child.getLayoutParams();
            int leftMargin = 0, rightMargin = 0;
            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams marginLp = (MarginLayoutParams) lp;
                leftMargin += marginLp.leftMargin;
                rightMargin += marginLp.rightMargin;
            }

            // Does this view fit on the line? If not wrap to the next line
            if (x + leftMargin + child.getMeasuredWidth() > maxRight &&
                    !isSingleLine()) {
                x = getPaddingLeft();
                // The new row starts lineSpacing below the bottom of the most recently placed
                // child.
                y = childBottom + lineSpacing;
            }
            
            int right = x + leftMargin + child.getMeasuredWidth();
            childBottom = y + child.getMeasuredHeight();

            if (right > measuredWidth) {
                measuredWidth = right;
            }

            // Move the view on a bit
            x += leftMargin + rightMargin + child.getMeasuredWidth() + this.itemSpacing;
            
            // Only account for the margin width at the last element
            if (i == getChildCount() - 1) {
                // Only the child at the last index adds its right margin, and it does not if that
                // child is GONE.
                measuredWidth += rightMargin;
            }
        }

        measuredWidth += getPaddingRight();
        // The height is the bottom of the last placed child plus the bottom padding.
        int measuredHeight = childBottom + getPaddingBottom();

        setMeasuredDimension(resolveSize(parentWidth, parentWidthMode, measuredWidth),
                             resolveSize(parentHeight, parentHeightMode, measuredHeight));
    }
    
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b)
    {
        // With no children there is nothing to position.
        if (getChildCount() == 0) {
            return;
        }

        final boolean isRtl = ba.o(this) == LAYOUT_DIRECTION_RTL;
        // Padding at the start and the end of a line, mirrored if we are rtl
        int paddingStart = isRtl ? getPaddingRight() : getPaddingLeft();
        int paddingEnd = isRtl ? getPaddingLeft() : getPaddingRight();

        // The bottom of the last placed view
        int childBottom = getPaddingTop();
        // The maximum desired x extent. We need this number in order to not go above it to create a new line
        final int maxWidth = r - l - paddingEnd;
        // Track the position to place the next view
        int x = paddingStart;
        int y = childBottom;

        for (int i = 0; i < getChildCount(); i++) {
            // Get the current child we are positioning
            View child = getChildAt(i);

            if (child.getVisibility() == GONE)
                continue;

            LayoutParams lp = child.getLayoutParams();
            int startMargin = 0, endMargin = 0;
            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams marginLp = (MarginLayoutParams) lp;
                startMargin = m9.b(marginLp);
                endMargin = m9.a(marginLp);
            }

            // If we run out of space on the flow
            if (!singleLine && x + startMargin + child.getMeasuredWidth() > maxWidth) {
                // y continues below the last view by the line spacing
                y = childBottom + lineSpacing;
                x = paddingStart;
            }

            int left = x + startMargin;
            int right = left + child.getMeasuredWidth();
            childBottom = y + child.getMeasuredHeight();

            if (isRtl) {
                // Positions are reflected about maxWidth. With maxWidth 300, x 10, no margin and
                // width 50, the child spans 240 to 290.
                child.layout(maxWidth - right, y, maxWidth - x - startMargin, childBottom);
            } else {
                child.layout(left, y, right, childBottom);
            }

            // This must advance exactly as onMeasure does, or rows break at different children
            // than were measured.
            x += startMargin + endMargin + child.getMeasuredWidth() + itemSpacing;
        }
    }
}
