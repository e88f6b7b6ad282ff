/*
 * Builds a read-only row model for one PickerItem. The constructor resolves every text and
 * visibility once, by testing the item's subtype and, for a ClarifyTypeItem, its ClarifyType; the
 * getters only return the stored values. An ItemActionConfig singleton chosen from the same
 * subtype supplies the icon, color, title, subtitle and hint values, and the isEdit flag controls
 * the action, edit and counter rows. Visibility fields hold Android View constants: 0 for VISIBLE
 * and 8 for GONE.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PickerItemViewModel {
    public final PickerItem pickerItem;
    /**
     * One of the six ItemActionConfig singletons, fixed by the subtype dispatch at the start of
     * the constructor.
     */
    public final ItemActionConfig actionConfig;
    public final String itemName;
    public final String summaryText;
    public final String actionLabel;
    public final String actionSubtitle;
    public final String actionHint;
    public final String hintText;
    public final String itemId;
    public final int iconVisibility;
    public final int buttonColor;
    public final int titleColor;
    public final int counterVisibility;
    public final int editVisibility;
    public final int weightVisibility;
    public final int removeVisibility;
    public final int buttonVisibility;
    public final int actionTextColor;
    public final int actionVisibility;
    public final String subtitle;
    public final String statusText;
    public final String priceText;
    public final String actionTitle;
    public final int descriptionVisibility;
    public final int statusVisibility;

    /**
     * pickerItem must be non-null, or checkParameterIsNotNull throws. A PickerItem subtype or
     * ClarifyType that no branch matches throws NoWhenBranchMatchedException, so a new subtype
     * needs a branch in each dispatch here.
     */
    public PickerItemViewModel(PickerItem pickerItem, boolean isEdit) {
        ItemActionConfig actionConfig;
        int buttonVisibility;
        int descriptionVisibility;
        String actionLabel;
        Intrinsics.checkParameterIsNotNull(pickerItem, "pickerItem");
        this.pickerItem = pickerItem;

        if (pickerItem instanceof PickerItemImpl) {
            actionConfig = ItemActionConfig.ClarifyItemAction.INSTANCE;
        } else if (pickerItem instanceof ClarifyTypeItem) {
            ClarifyTypeItem clarifyTypeItem = (ClarifyTypeItem) pickerItem;
            ClarifyType clarifyType = clarifyTypeItem.getClarifyType();
            // Simple and Replace clarifications share one config, so their config-driven parts
            // look the same.
            if (clarifyType instanceof ClarifyType.Simple || clarifyType instanceof ClarifyType.Replace) {
                actionConfig = ItemActionConfig.ChangeCountItemAction.INSTANCE;
            } else if (clarifyType instanceof ClarifyType.Delete) {
                actionConfig = ItemActionConfig.AddToOrderAction.INSTANCE;
            } else if (clarifyType instanceof ClarifyType.Add) {
                actionConfig = ItemActionConfig.ChangeCountWithDeleteAction.INSTANCE;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (pickerItem instanceof PickedItem) {
            actionConfig = ItemActionConfig.RemoveItemAction.INSTANCE;
        } else if (pickerItem instanceof CartItemPlain) {
            actionConfig = ItemActionConfig.AddToCartAction.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.actionConfig = actionConfig;

        this.itemName = this.pickerItem.getItem().getName();

        // The summary line is formatted from the whole item and does not depend on its subtype.
        this.summaryText = PriceFormatter.INSTANCE.formatPrice(this.pickerItem);

        // The weight row shows for PickerItemImpl, PickedItem and ClarifyTypeItem, and is hidden
        // for every other type, such as CartItemPlain.
        this.weightVisibility = (!(this.pickerItem instanceof PickerItemImpl) && !(this.pickerItem instanceof PickedItem) &&
                !(this.pickerItem instanceof ClarifyTypeItem) ? 8 : 0);

        PickerItem pickerItem2 = this.pickerItem;
        boolean isItem2 = pickerItem2 instanceof PickerItemImpl;
        String t;
        // Picked and Clarified share the picked text, and PickerItemImpl shares its text with a
        // NeedToPick clarification. Counted clarifications and any other type get an empty string.
        if (isItem2) {
            t = ResourceProvider.getString(2131886607);
            Intrinsics.checkExpressionValueIsNotNull(t, "ResUtils.string(R.string.picker_need_to_pick)");
        } else if (pickerItem2 instanceof ClarifyTypeItem && ((ClarifyTypeItem) pickerItem2).getClarifyType() instanceof ClarifyType.Simple) {
            t = ResourceProvider.getString(2131886592);
            Intrinsics.checkExpressionValueIsNotNull(t, "ResUtils.string(R.string.picker_is_picked)");
        } else if (pickerItem2 instanceof ClarifyTypeItem && ((ClarifyTypeItem) pickerItem2).getClarifyType() instanceof ClarifyType.Replace) {
            t = ResourceProvider.getString(2131886592);
            Intrinsics.checkExpressionValueIsNotNull(t, "ResUtils.string(R.string.picker_is_picked)");
        } else if (pickerItem2 instanceof ClarifyTypeItem && ((ClarifyTypeItem) pickerItem2).getClarifyType() instanceof ClarifyType.Delete) {
            t = ResourceProvider.getString(2131886607);
            Intrinsics.checkExpressionValueIsNotNull(t, "ResUtils.string(R.string.picker_need_to_pick)");
        } else if (pickerItem2 instanceof PickedItem) {
            t = ResourceProvider.getString(2131886592);
            Intrinsics.checkExpressionValueIsNotNull(t, "ResUtils.string(R.string.picker_is_picked)");
        } else {
            t = "";
        }
        // In practice, a Delete clarification shares the need-to-pick text with PickerItemImpl,
        // Simple and Replace share the picked text with PickedItem, and an Add clarification or a
        // CartItemPlain gets an empty string.
        this.statusText = t;

        PickerItem pickerItem3 = this.pickerItem;
        // The first matching case sets the count text. An unselected PickedItem shows its picked
        // count against the ordered count. Simple shows its clarified count against the ordered
        // count. Delete shows the ordered count alone, and Add shows its quantity alone. Replace
        // formats its own count as a weight pair and keeps only the first string, passing true
        // when the replacement item has a barcode type. A selected PickedItem, a PickerItemImpl or
        // a CartItemPlain falls to the last branch and shows the ordered count alone.
        if (pickerItem3 instanceof PickedItem && !((PickedItem) pickerItem3).isSelected()) {
            t = PriceFormatter.INSTANCE.formatCountPair(((PickedItem) this.pickerItem).getPicked(), this.pickerItem.getCount(), this.pickerItem.isWeighted());
        } else if (pickerItem3 instanceof ClarifyTypeItem && ((ClarifyTypeItem) pickerItem3).getClarifyType() instanceof ClarifyType.Simple) {
            t = PriceFormatter.INSTANCE.formatCountPair(((ClarifyType.Simple) ((ClarifyTypeItem) this.pickerItem).getClarifyType()).getCount(), this.pickerItem.getCount(), this.pickerItem.isWeighted());
        } else if (pickerItem3 instanceof ClarifyTypeItem && ((ClarifyTypeItem) pickerItem3).getClarifyType() instanceof ClarifyType.Delete) {
            t = PriceFormatter.INSTANCE.formatCountPair(this.pickerItem.getCount(), null, this.pickerItem.isWeighted());
        } else if (pickerItem3 instanceof ClarifyTypeItem && ((ClarifyTypeItem) pickerItem3).getClarifyType() instanceof ClarifyType.Add) {
            t = PriceFormatter.INSTANCE.formatCountPair(((ClarifyType.Add) ((ClarifyTypeItem) this.pickerItem).getClarifyType()).getQuantity(), null, this.pickerItem.isWeighted());
        } else if (pickerItem3 instanceof ClarifyTypeItem && ((ClarifyTypeItem) pickerItem3).getClarifyType() instanceof ClarifyType.Replace && ((ClarifyType.Replace) ((ClarifyTypeItem) this.pickerItem).getClarifyType()).getItem().getBarcodeType() != null) {
            t = PriceFormatter.INSTANCE.formatWeightPair(((ClarifyType.Replace) ((ClarifyTypeItem) this.pickerItem).getClarifyType()).getCount(), true).getFirst();
        } else if (pickerItem3 instanceof ClarifyTypeItem && ((ClarifyTypeItem) pickerItem3).getClarifyType() instanceof ClarifyType.Replace && ((ClarifyType.Replace) ((ClarifyTypeItem) this.pickerItem).getClarifyType()).getItem().getBarcodeType() == null) {
            t = PriceFormatter.INSTANCE.formatWeightPair(((ClarifyType.Replace) ((ClarifyTypeItem) this.pickerItem).getClarifyType()).getCount(), false).getFirst();
        } else {
            t = PriceFormatter.INSTANCE.formatCountPair(this.pickerItem.getCount(), null, this.pickerItem.isWeighted());
        }
        this.priceText = t;

        PickerItem pickerItem4 = this.pickerItem;
        // Visible for a PickedItem and for Simple or Replace clarifications. Hidden for
        // PickerItemImpl, Delete, Add and CartItemPlain, even where statusText holds a string.
        this.statusVisibility = (pickerItem4 instanceof PickedItem || pickerItem4 instanceof ClarifyTypeItem && ((ClarifyTypeItem) pickerItem4).getClarifyType() instanceof ClarifyType.Simple || pickerItem4 instanceof ClarifyTypeItem && ((ClarifyTypeItem) pickerItem4).getClarifyType() instanceof ClarifyType.Replace) ? 0 : 8;

        // The item description, separate from actionSubtitle, which comes from the config.
        this.subtitle = this.pickerItem.getItem().getDescription();

        PickerItem pickerItem5 = this.pickerItem;
        // Simple and Replace show the amount for their clarified count, and a PickedItem shows the
        // price for its picked count. Every other case gets an empty hint.
        if (pickerItem5 instanceof ClarifyTypeItem && ((ClarifyTypeItem) pickerItem5).getClarifyType() instanceof ClarifyType.Simple) {
            t = PriceFormatter.INSTANCE.formatItemAmount((ClarifyTypeItem) this.pickerItem, ((ClarifyType.Simple) ((ClarifyTypeItem) this.pickerItem).getClarifyType()).getCount());
        } else if (pickerItem5 instanceof ClarifyTypeItem && ((ClarifyTypeItem) pickerItem5).getClarifyType() instanceof ClarifyType.Replace) {
            t = PriceFormatter.INSTANCE.formatItemAmount((ClarifyTypeItem) this.pickerItem, ((ClarifyType.Replace) ((ClarifyTypeItem) this.pickerItem).getClarifyType()).getCount());
        } else if (pickerItem5 instanceof PickedItem) {
            t = PriceFormatter.INSTANCE.formatPriceForCount(this.pickerItem, ((PickedItem) pickerItem5).getPicked());
        } else {
            t = "";
        }
        this.hintText = t;

        // The remove control appears only for a CartItemPlain; picking and clarification items
        // hide it.
        this.removeVisibility = this.pickerItem instanceof CartItemPlain ? 0 : 8;

        PickerItem pickerItem6 = this.pickerItem;
        // The button is hidden for a CartItemPlain and for a PickedItem with no remaining time. It
        // shows for every other item, including a PickedItem while time remains.
        if ((pickerItem6 instanceof PickedItem && !((PickedItem) pickerItem6).hasRemainingTime()) ||
                this.pickerItem instanceof CartItemPlain) {
            buttonVisibility = 8;
        } else {
            buttonVisibility = 0;
        }
        this.buttonVisibility = buttonVisibility;

        // The description row depends on a non-blank item id. itemId itself is stored as returned,
        // so it may be null or blank while the row is hidden.
        if (!StringUtils.isNullOrBlank(this.pickerItem.getItem().getId())) {
            descriptionVisibility = 0;
        } else {
            descriptionVisibility = 8;
        }
        this.descriptionVisibility = descriptionVisibility;
        this.itemId = this.pickerItem.getItem().getId();
        // These seven values come straight from the chosen config. buttonColor takes the config's
        // button visibility, and titleColor takes its counter visibility.
        this.iconVisibility = actionConfig.getIconVisibility();
        this.buttonColor = actionConfig.getButtonVisibility();
        this.titleColor = actionConfig.getCounterVisibility();

        this.actionTextColor = actionConfig.getActionColor();
        this.actionTitle = actionConfig.getTitle();
        this.actionSubtitle = actionConfig.getSubtitle();
        this.actionHint = actionConfig.getHint();

        PickerItem pickerItem7 = this.pickerItem;
        if (pickerItem7 instanceof PickedItem) {
            // For a PickedItem, a weighted item whose barcode type equals "manual" gets the first
            // string. areEqual is null-safe, so a null barcode type takes the second string.
            actionLabel = this.pickerItem.isWeighted() && Intrinsics.areEqual(this.pickerItem.getItem().getBarcodeType(), "manual") ? ResourceProvider.getString(2131886149) : ResourceProvider.getString(2131886640);
            Intrinsics.checkExpressionValueIsNotNull(actionLabel, "if (pickerItem.isWeighte…available_part)\n        }");
        } else if (pickerItem7 instanceof ClarifyTypeItem) {
            // Every ClarifyTypeItem gets the same client-approval label, whatever its ClarifyType.
            actionLabel = ResourceProvider.getString(2131886122);
            Intrinsics.checkExpressionValueIsNotNull(actionLabel, "ResUtils.string(R.string.approved_by_client)");
        } else {
            // PickerItemImpl and CartItemPlain use the same weighted-and-manual test as
            // PickedItem, with their own pair of strings.
            actionLabel = this.pickerItem.isWeighted() && Intrinsics.areEqual(this.pickerItem.getItem().getBarcodeType(), "manual") ? ResourceProvider.getString(2131886148) : ResourceProvider.getString(2131886112);
            Intrinsics.checkExpressionValueIsNotNull(actionLabel, "if (pickerItem.isWeighte…ng.add_to_cart)\n        }");
        }
        this.actionLabel = actionLabel;

        // With isEdit false, all three rows are gone. With isEdit true, the action and counter
        // rows show, and the edit row follows the config's primary visibility. For example, a
        // PickedItem uses RemoveItemAction, whose primary value is 8, so its edit row stays hidden
        // even in edit mode.
        this.actionVisibility = isEdit ? 0 : 8;
        this.editVisibility = isEdit ? this.actionConfig.getPrimaryVisibility() : 8;
        this.counterVisibility = isEdit ? 0 : 8;

    }

    /**
     * The getters below return fields fixed by the constructor and never recompute them.
     */
    public final String getActionSubtitle() {
        return this.actionSubtitle;
    }

    public final String getPriceText() {
        return this.priceText;
    }

    public final String getActionTitle() {
        return this.actionTitle;
    }

    public final String getActionHint() {
        return this.actionHint;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final PickerItem getPickerItem() {
        return this.pickerItem;
    }

    public final String getActionLabel() {
        return this.actionLabel;
    }

    public final String getStatusText() {
        return this.statusText;
    }

    public final String getHintText() {
        return this.hintText;
    }

    public final String getSummaryText() {
        return this.summaryText;
    }

    public final int getButtonColor() {
        return this.buttonColor;
    }

    public final int getActionVisibility() {
        return this.actionVisibility;
    }

    public final int getIconVisibility() {
        return this.iconVisibility;
    }

    public final int getTitleColor() {
        return this.titleColor;
    }

    public final int getWeightVisibility() {
        return this.weightVisibility;
    }

    public final int getActionTextColor() {
        return this.actionTextColor;
    }

    public final int getButtonVisibility() {
        return this.buttonVisibility;
    }

    public final int getStatusVisibility() {
        return this.statusVisibility;
    }

    public final int getEditVisibility() {
        return this.editVisibility;
    }

    public final int getRemoveVisibility() {
        return this.removeVisibility;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final int getCounterVisibility() {
        return this.counterVisibility;
    }

    public final int getDescriptionVisibility() {
        return this.descriptionVisibility;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Display settings for each kind of action. The constructor takes the primary, counter, button
     * and icon visibility, then the action color, title, subtitle and hint, in that order. Every
     * subclass passes the same hint resource.
     */
    public static abstract class ItemActionConfig {
        public final int primaryVisibility;
        public final int counterVisibility;
        public final int buttonVisibility;
        public final int iconVisibility;
        public final int actionColor;
        public final String title;
        public final String subtitle;
        public final String hint;


        public ItemActionConfig(int primaryVisibility, int counterVisibility, int buttonVisibility, int iconVisibility, int actionColor, String title, String subtitle, String hint) {
            this.primaryVisibility = primaryVisibility;
            this.counterVisibility = counterVisibility;
            this.buttonVisibility = buttonVisibility;
            this.iconVisibility = iconVisibility;
            this.actionColor = actionColor;
            this.title = title;
            this.subtitle = subtitle;
            this.hint = hint;
        }

        public final int getIconVisibility() {
            return this.iconVisibility;
        }

        public final int getButtonVisibility() {
            return this.buttonVisibility;
        }

        public final int getCounterVisibility() {
            return this.counterVisibility;
        }

        public final int getPrimaryVisibility() {
            return this.primaryVisibility;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final int getActionColor() {
            return this.actionColor;
        }

        public final String getHint() {
            return this.hint;
        }

        /**
         * Overload used by the nested singletons. It ignores the marker and forwards the eight
         * values.
         */
        public ItemActionConfig(int primaryVisibility, int counterVisibility, int buttonVisibility, int iconVisibility, int actionColor, String title, String subtitle, String hint, DefaultConstructorMarker marker) {
            this(primaryVisibility, counterVisibility, buttonVisibility, iconVisibility, actionColor, title, subtitle, hint);
        }

        public static final class ClarifyItemAction extends ItemActionConfig {
            /**
             * Each subclass keeps one INSTANCE built when the class is initialized, so its strings
             * are resolved through ResourceProvider once, on first access, and then reused.
             */
            public static final ClarifyItemAction INSTANCE = new ClarifyItemAction();

            public ClarifyItemAction() {
                // Primary and counter are visible, button and icon are gone. No other config has a
                // visible counter.
                super(0, 0, 8, 8, 0, ResourceProvider.getString(2131886184),
                        ResourceProvider.getString(2131886671),
                        ResourceProvider.getString(2131886675), null);
            }
        }

        public static final class ChangeCountItemAction extends ItemActionConfig {
            public static final ChangeCountItemAction INSTANCE = new ChangeCountItemAction();

            public ChangeCountItemAction() {
                super(0, 8, 0, 8, 0, ResourceProvider.getString(2131886172),
                        ResourceProvider.getString(2131886671),
                        ResourceProvider.getString(2131886675), null);
            }
        }

        public static final class AddToOrderAction extends ItemActionConfig {
            public static final AddToOrderAction INSTANCE = new AddToOrderAction();

            public AddToOrderAction() {
                // Empty title with only the icon visible. AddToCartAction uses the same values
                // apart from its subtitle.
                super(8, 8, 8, 0, 8, "",
                        ResourceProvider.getString(2131886114),
                        ResourceProvider.getString(2131886675), null);
            }
        }

        public static final class ChangeCountWithDeleteAction extends ItemActionConfig {
            public static final ChangeCountWithDeleteAction INSTANCE = new ChangeCountWithDeleteAction();

            public ChangeCountWithDeleteAction() {
                // Same visibilities and title as ChangeCountItemAction; only the subtitle string
                // differs.
                super(0, 8, 0, 8, 0, ResourceProvider.getString(2131886172),
                        ResourceProvider.getString(2131886313),
                        ResourceProvider.getString(2131886675), null);
            }
        }

        public static final class RemoveItemAction extends ItemActionConfig {
            public static final RemoveItemAction INSTANCE = new RemoveItemAction();

            public RemoveItemAction() {
                // All four visibilities are gone, so a PickedItem row shows none of the parts
                // those values control.
                super(8, 8, 8, 8, 0, "",
                        ResourceProvider.getString(2131886670),
                        ResourceProvider.getString(2131886675), null);
            }
        }

        public static final class AddToCartAction extends ItemActionConfig {
            public static final AddToCartAction INSTANCE = new AddToCartAction();

            public AddToCartAction() {
                super(8, 8, 8, 0, 8, "",
                        ResourceProvider.getString(2131886113),
                        ResourceProvider.getString(2131886675), null);
            }
        }
    }
}
