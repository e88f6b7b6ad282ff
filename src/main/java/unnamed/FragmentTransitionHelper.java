/*
 * Implements the fragment-transition operations of FragmentTransitionImpl over Transition and
 * TransitionSet objects, which it receives as plain Object and casts before use. Target handling
 * recurses through TransitionSet children and changes only leaf transitions that have no id, name
 * or type targets, so leaves filtered by those keep their filters. Merging and chaining build new
 * TransitionSets around the given transitions. scheduleTransitions and hideViews attach one-shot
 * listeners that strip temporary targets when the transition starts or swap view visibility when
 * it ends, so they take effect only if added before the transition runs.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment transition support backed by {@link Transition} and {@link TransitionSet}.
 */
@SuppressLint("RestrictedApi")
public class FragmentTransitionHelper extends FragmentTransitionImpl {
    @Override
    public boolean canHandle(Object transition) {
        // Only Transition instances qualify, and TransitionSets count because the code assigns
        // them to Transition variables.
        return transition instanceof Transition;
    }

    @Override
    public Object cloneTransition(Object transition) {
        // A null input yields null instead of a clone, so callers can pass optional transitions
        // straight through.
        Transition copy = null;
        if (transition != null) {
            copy = ((Transition) transition).clone();
        }
        return copy;
    }

    @Override
    public Object wrapTransitionInSet(Object transition) {
        // Null in gives null out, unlike mergeTransitions, which always returns a set even when
        // that set is empty.
        if (transition == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) transition);
        return transitionSet;
    }

    @Override
    public void addTargets(Object transitionObj, ArrayList<View> views) {
        Transition transition = (Transition) transitionObj;
        if (transition == null) {
            return;
        }
        // Recurses into each child of a set so the views reach every leaf transition in the tree.
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            final int numTransitions = set.getTransitionCount();
            for (int i = 0; i < numTransitions; i++) {
                Transition child = set.getTransitionAt(i);
                addTargets(child, views);
            }
        } else if (!hasTransitionTargets(transition) && FragmentTransitionImpl.isNullOrEmpty(transition.getTargets())) {
            // We're not a Set and we have no targets, so add the views
            // as normal
            int numViews = views.size();
            // Views are added in list order; a leaf that already has view, id, name or type
            // targets is left alone so its own filter is kept.
            for (int i = 0; i < numViews; i++) {
                transition.addTarget(views.get(i));
            }
        }
    }

    @Override
    public void replaceTargets(Object transitionObj, View nonExistentView,
                               ArrayList<View> newTargets) {
        // The object must be a TransitionSet, as the cast requires; its own view targets are
        // cleared and rebuilt here, while its child transitions are handled by addTargets below.
        Transition transition = (TransitionSet) transitionObj;
        List<View> listTargets = transition.getTargets();
        listTargets.clear();
        final int numTargets = newTargets.size();
        for (int i = 0; i < numTargets; i++) {
            View view = newTargets.get(i);
            // bfsAddViewChildren collects targets from each new view into listTargets.
            FragmentTransitionImpl.bfsAddViewChildren(listTargets, view);
        }
        // nonExistentView is appended to both lists, so neither is empty even when newTargets was;
        // newTargets is the caller's list, so the caller sees this view too.
        listTargets.add(nonExistentView);
        newTargets.add(nonExistentView);
        // addTargets then gives the new list to every leaf that still has no targets of its own.
        addTargets(transition, newTargets);
    }

    /**
     * Sets the epicenter of the Transition to the on-screen bounds of epicenterView.
     */
    @Override
    public void setEpicenter(Object transitionObj, View epicenterView) {
        if (epicenterView != null) {
            Transition transition = (Transition) transitionObj;
            // The bounds are measured once, here, so later moves of epicenterView do not change
            // the epicenter; a null view leaves the current callback in place.
            final Rect epicenter = new Rect();
            getBoundsOnScreen(epicenterView, epicenter);

            // The callback returns the same Rect instance on every call.
            transition.setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition transition) {
                    return epicenter;
                }
            });
        }
    }

    @Override
    public Object mergeTransitions(Object transition1Obj, Object transitionObj2,
                                   Object transitionObj3) {
        Transition transition1 = (Transition) transition1Obj;
        Transition transition2 = (Transition) transitionObj2;
        Transition transition3 = (Transition) transitionObj3;
        // Null arguments are skipped, and with all three null the result is an empty set rather
        // than null. Example: (a, null, c) gives a set holding a, then c.
        TransitionSet transitionSet = new TransitionSet();
        if (transition1 != null) {
            transitionSet.addTransition(transition1);
        }
        if (transition2 != null) {
            transitionSet.addTransition(transition2);
        }
        if (transition3 != null) {
            transitionSet.addTransition(transition3);
        }
        return transitionSet;
    }

    @Override
    public void removeTarget(Object transitionObj, View view) {
        // A null transition is ignored, so callers need not check optional transitions.
        if (transitionObj != null) {
            ((Transition) transitionObj).removeTarget(view);
        }
    }

    @Override
    public Object chainTransitions(Object fromTransition, Object sharedElementTransition,
                                   Object toTransition) {
        Transition fromTransitionTransition = (Transition) fromTransition;
        Transition sharedElementTransitionTransition = (Transition) sharedElementTransition;
        Transition toTransitionTransition = (Transition) toTransition;

        Transition transition = null;
        // Three outcomes: from and shared element both present become a sequence, either one alone
        // is used as it is, and neither leaves transition null.
        if (fromTransitionTransition != null && sharedElementTransitionTransition != null) {
            TransitionSet sequence = new TransitionSet();
            sequence.addTransition(fromTransitionTransition);
            sequence.addTransition(sharedElementTransitionTransition);
            // play the transitions one after another
            sequence.setOrdering(1);
            transition = sequence;
        } else if (fromTransitionTransition != null) {
            transition = fromTransitionTransition;
        } else if (sharedElementTransitionTransition != null) {
            transition = sharedElementTransitionTransition;
        }

        // toTransition is wrapped together with the earlier result in a new set whose ordering is
        // not set here. Example: only toTransition non-null gives a set holding just it; all three
        // null returns null.
        if (toTransitionTransition != null) {
            TransitionSet transitionSet = new TransitionSet();
            if (transition != null) {
                transitionSet.addTransition(transition);
            }
            transitionSet.addTransition(toTransitionTransition);
            transition = transitionSet;
        }
        return transition;
    }

    @Override
    public void beginDelayedTransition(ViewGroup sceneRoot, Object transition) {
        // Hands the cast transition to TransitionManager so it runs on the changes under
        // sceneRoot.
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transition);
    }

    @Override
    public void scheduleTransitions(Object transitionObj,
                                    final Object fromEnterTransitionObj,
                                    final ArrayList<View> fromEnterViews,
                                    final Object sharedElementTransitionObj,
                                    final ArrayList<View> sharedElementEnterViews,
                                    final Object toEnterTransitionObj,
                                    final ArrayList<View> toEnterViews) {
        final Transition transition = (Transition) transitionObj;
        // The listener acts when the transition starts and removes itself when it ends, so it
        // fires for one run only.
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionStart(Transition transition) {
                // Passing null as additionalViews means setTargets only removes the listed views
                // from leaves whose targets are exactly those views, and adds nothing in their
                // place.
                if (fromEnterTransitionObj != null) {
                    setTargets(fromEnterTransitionObj, fromEnterViews, null);
                }
                if (sharedElementTransitionObj != null) {
                    setTargets(sharedElementTransitionObj, sharedElementEnterViews, null);
                }
                if (toEnterTransitionObj != null) {
                    setTargets(toEnterTransitionObj, toEnterViews, null);
                }
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                transition.removeListener(this);
            }
        });
    }

    @Override
    public void setTargets(Object transitionObj, ArrayList<View> views,
                           ArrayList<View> additionalViews) {
        Transition transition = (Transition) transitionObj;
        // Sets recurse into each child so the replacement reaches every leaf.
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            final int numTransitions = set.getTransitionCount();
            for (int i = 0; i < numTransitions; i++) {
                Transition child = set.getTransitionAt(i);
                setTargets(child, views, additionalViews);
            }
        } else if (!hasTransitionTargets(transition)) {
            List<View> targets = transition.getTargets();
            // Only a leaf whose view targets match views exactly, by size and by membership, is
            // changed. Example: targets [A, B] with views [B, A] and additionalViews [C] end as
            // [C]; targets [A, B, D] stay as they are.
            if (targets.size() == views.size() && targets.containsAll(views)) {
                // The targets are exactly the given views: swap them for the additional views.
                final int numViews = (additionalViews == null) ? 0 : additionalViews.size();
                for (int i = 0; i < numViews; i++) {
                    transition.addTarget(additionalViews.get(i));
                }
                for (int i = views.size() - 1; i >= 0; i--) {
                    transition.removeTarget(views.get(i));
                }
            }
        }
    }

    /**
     * Returns true if this transition has target ids, target names or target types set.
     */
    public static boolean hasTransitionTargets(Transition transition) {
        // View targets are not counted; only id, name and type filters make this true.
        return !FragmentTransitionImpl.isNullOrEmpty(transition.getTargetIds())
                || !FragmentTransitionImpl.isNullOrEmpty(transition.getTargetNames())
                || !FragmentTransitionImpl.isNullOrEmpty(transition.getTargetTypes());
    }

    @Override
    public void addTarget(Object transitionObj, View view) {
        // A null transition is ignored.
        if (transitionObj != null) {
            ((Transition) transitionObj).addTarget(view);
        }
    }

    @Override
    public void hideViews(Object transitionObj, final View fragmentView,
                          final ArrayList<View> exitingViews) {
        Transition transition = (Transition) transitionObj;
        // Runs once at the end: it removes itself, hides the whole fragment view and makes each
        // exiting view visible again; the other callbacks do nothing.
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionEnd(Transition transition) {
                transition.removeListener(this);
                fragmentView.setVisibility(View.GONE);
                int size = exitingViews.size();
                for (int i = 0; i < size; i++) {
                    exitingViews.get(i).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        });
    }

    @Override
    public void setEpicenterRect(Object transitionObj, final Rect epicenter) {
        // Unlike setEpicenter, the caller's Rect is kept by reference, so later changes to it are
        // seen by the callback; a null transition is ignored.
        if (transitionObj != null) {
            Transition transition = (Transition) transitionObj;
            transition.setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition transition) {
                    return epicenter;
                }
            });
        }
    }

    @Override
    public void replaceSharedElements(Object transitionObj, ArrayList<View> sources,
                                      ArrayList<View> sharedElements) {
        // Expects a TransitionSet, as the cast requires.
        Transition sharedElementsTransition = (TransitionSet) transitionObj;

        // A null object ends the call with no change; otherwise the set's own targets become
        // exactly sharedElements.
        if (sharedElementsTransition != null) {
            sharedElementsTransition.getTargets().clear();
            sharedElementsTransition.getTargets().addAll(sharedElements);
            // setTargets then walks the set's children and, in each leaf whose targets are exactly
            // sources, swaps them for sharedElements.
            setTargets(sharedElementsTransition, sources, sharedElements);
        }
    }
}
