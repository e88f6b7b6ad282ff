/*
 * Models a guideline for the constraint layout solver: a line with one anchor, placed relative to
 * its parent. The placement is a margin from the parent's start, a margin from its end, or a
 * fraction of its size. Orientation 1 uses the left anchor and forms a vertical line; any other
 * value uses the top anchor and forms a horizontal line. Each setter makes its value the active
 * one by resetting the other two to -1. analyze records dependencies for direct resolution,
 * addToSolver states the position as solver constraints, and updateFromSolver copies the solved
 * position into the widget's bounds.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

public class Guideline2 extends ConstraintWidget {
    /**
     * -1 marks the value as unset; analyze and addToSolver check guideBegin, then guideEnd, then
     * guidePercent, and use the first one that is set.
     */
    public float guidePercent = -1.0f;
    public int guideBegin = -1;
    public int guideEnd = -1;
    public int orientation = 0;
    /**
     * Starts as the top anchor to match the default orientation 0; setOrientation retargets it.
     */
    public ConstraintAnchor anchor = this.mTop;
    /**
     * Passed unchanged to the percent row built in addToSolver.
     */
    public boolean relative = false;

    @Override
    public boolean allowedInBarrier() {
        return true;
    }

    public Guideline2() {
        new GuidelineHead();
        // Every anchor list and slot is replaced by the single guide anchor, so constraints on any
        // side reach the same line.
        this.mAnchors.clear();
        this.mAnchors.add(this.anchor);
        int len = this.mListAnchors.length;
        for (int i = 0; i < len; i++) {
            this.mListAnchors[i] = this.anchor;
        }
    }

    public int getOrientation() {
        return this.orientation;
    }

    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type anchorType) {
        // Only the sides across the line's direction are valid: a vertical guide answers LEFT and
        // RIGHT, a horizontal one TOP and BOTTOM, and asking for the other pair throws
        // AssertionError.
        switch (anchorType) {
            case LEFT:
            case RIGHT:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
            case BASELINE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
            default:
                break;
        }
        throw new AssertionError(anchorType.name());
    }

    @Override
    public ArrayList<ConstraintAnchor> getAnchors() {
        return this.mAnchors;
    }

    public void setGuidePercent(float ratio) {
        // Values of -1 or less are ignored, so this cannot clear the percent back to unset.
        if (ratio > -1.0f) {
            this.guidePercent = ratio;
            this.guideBegin = -1;
            this.guideEnd = -1;
        }
    }

    public void setGuideBegin(int margin) {
        // Only margins of 0 or more are accepted; anything else leaves all three values as they
        // were.
        if (margin > -1) {
            this.guidePercent = -1.0f;
            this.guideBegin = margin;
            this.guideEnd = -1;
        }
    }

    public void setGuideEnd(int margin) {
        if (margin > -1) {
            this.guidePercent = -1.0f;
            this.guideBegin = -1;
            this.guideEnd = margin;
        }
    }

    public void setOrientation(int orientation) {
        // Setting the same orientation again changes nothing; otherwise the anchor and both anchor
        // collections are rebuilt as in the constructor.
        if (this.orientation != orientation) {
            this.orientation = orientation;
            this.mAnchors.clear();
            if (this.orientation == 1) {
                this.anchor = this.mLeft;
            } else {
                this.anchor = this.mTop;
            }
            this.mAnchors.add(this.anchor);
            int len = this.mListAnchors.length;
            for (int i = 0; i < len; i++) {
                this.mListAnchors[i] = this.anchor;
            }
        }
    }

    @Override
    public void updateFromSolver(LinearSystem system) {
        // A guide with no parent keeps its current bounds.
        if (getParent() == null) {
            return;
        }
        int position = system.getObjectVariableValue(this.anchor);
        // A vertical guide takes the solved x, spans the parent's full height and has zero width;
        // a horizontal one mirrors this on the other axis.
        if (this.orientation == 1) {
            setX(position);
            setY(0);
            setHeight(getParent().getHeight());
            setWidth(0);
            return;
        }
        setX(0);
        setY(position);
        setWidth(getParent().getWidth());
        setHeight(0);
    }

    @Override
    public void analyze(int pass) {
        ConstraintWidget parent = getParent();
        if (parent == null) {
            return;
        }
        // For a vertical guide, top and bottom are tied to the parent's top and both horizontal
        // anchors to one parent edge plus an offset.
        if (getOrientation() == 1) {
            this.mTop.getResolutionNode().dependsOn(1, parent.mTop.getResolutionNode(), 0);
            this.mBottom.getResolutionNode().dependsOn(1, parent.mTop.getResolutionNode(), 0);
            if (this.guideBegin != -1) {
                this.mLeft.getResolutionNode().dependsOn(1, parent.mLeft.getResolutionNode(), this.guideBegin);
                this.mRight.getResolutionNode().dependsOn(1, parent.mLeft.getResolutionNode(), this.guideBegin);
            } else if (this.guideEnd != -1) {
                this.mLeft.getResolutionNode().dependsOn(1, parent.mRight.getResolutionNode(), -this.guideEnd);
                this.mRight.getResolutionNode().dependsOn(1, parent.mRight.getResolutionNode(), -this.guideEnd);
            } else if (this.guidePercent != -1.0f && parent.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
                int grabbed = (int) (parent.mWidth * this.guidePercent);
                this.mLeft.getResolutionNode().dependsOn(1, parent.mLeft.getResolutionNode(), grabbed);
                this.mRight.getResolutionNode().dependsOn(1, parent.mLeft.getResolutionNode(), grabbed);
            }
        } else {
            this.mLeft.getResolutionNode().dependsOn(1, parent.mLeft.getResolutionNode(), 0);
            this.mRight.getResolutionNode().dependsOn(1, parent.mLeft.getResolutionNode(), 0);
            if (this.guideBegin != -1) {
                this.mTop.getResolutionNode().dependsOn(1, parent.mTop.getResolutionNode(), this.guideBegin);
                this.mBottom.getResolutionNode().dependsOn(1, parent.mTop.getResolutionNode(), this.guideBegin);
            } else if (this.guideEnd != -1) {
                this.mTop.getResolutionNode().dependsOn(1, parent.mBottom.getResolutionNode(), -this.guideEnd);
                this.mBottom.getResolutionNode().dependsOn(1, parent.mBottom.getResolutionNode(), -this.guideEnd);
            } else if (this.guidePercent != -1.0f && parent.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
                int grabbed2 = (int) (parent.mHeight * this.guidePercent);
                this.mTop.getResolutionNode().dependsOn(1, parent.mTop.getResolutionNode(), grabbed2);
                this.mBottom.getResolutionNode().dependsOn(1, parent.mTop.getResolutionNode(), grabbed2);
            }
        }
    }

    @Override
    public void addToSolver(LinearSystem system) {
        boolean wrapContent = false;
        WidgetContainer parent = (WidgetContainer) getParent();
        if (parent == null) {
            return;
        }
        ConstraintAnchor left = parent.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor right = parent.getAnchor(ConstraintAnchor.Type.RIGHT);
        boolean parentWraps = false;
        // Index 0 of the parent's dimension behaviours is horizontal and index 1 is vertical; the
        // branch below switches to index 1 for a horizontal guide.
        if (this.mParent != null && this.mParent.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            parentWraps = true;
        }
        // A horizontal guide measures along the parent's top and bottom instead of its left and
        // right.
        if (this.orientation == 0) {
            left = parent.getAnchor(ConstraintAnchor.Type.TOP);
            right = parent.getAnchor(ConstraintAnchor.Type.BOTTOM);
            if (this.mParent != null && this.mParent.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                wrapContent = true;
            }
            parentWraps = wrapContent;
        }
        if (this.guideBegin != -1) {
            SolverVariable guide = system.createObjectVariable(this.anchor);
            // The guide equals the parent's start plus guideBegin; when the parent wraps its
            // content, a further constraint keeps the parent's end at or past the guide.
            system.addEquality(guide, system.createObjectVariable(left), this.guideBegin, 6);
            if (parentWraps) {
                system.addGreaterThan(system.createObjectVariable(right), guide, 0, 5);
            }
        } else if (this.guideEnd != -1) {
            SolverVariable guide2 = system.createObjectVariable(this.anchor);
            SolverVariable end = system.createObjectVariable(right);
            // The guide equals the parent's end minus guideEnd; when wrapping, the guide must also
            // stay between the parent's start and end.
            system.addEquality(guide2, end, -this.guideEnd, 6);
            if (parentWraps) {
                system.addGreaterThan(guide2, system.createObjectVariable(left), 0, 5);
                system.addGreaterThan(end, guide2, 0, 5);
            }
        } else if (this.guidePercent != -1.0f) {
            // The percent row ties the guide to a fraction of the span from the parent's start to
            // its end.
            ArrayRow row = LinearSystem.createRowDimensionPercent(system, system.createObjectVariable(this.anchor), system.createObjectVariable(left), system.createObjectVariable(right), this.guidePercent, this.relative);
            system.addConstraint(row);
        }
    }
}
