/*
 * Gson model of one picker item, read from snake_case JSON keys. equals, hashCode and toString
 * each cover all fifteen fields in the same order, starting with id, name and weightBarcodeType,
 * so two items are equal only when every field matches.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PickerItemData {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("category_id")
    public String categoryId;

    @SerializedName("barcode")
    public String barcode;

    @SerializedName("barcodes")
    public List<String> barcodes;

    @SerializedName("vendor_code")
    public String vendorCode;

    @SerializedName("measure")
    public Quantity measure;

    /**
     * Boxed, so a missing or null count stays null rather than becoming 0.
     */
    @SerializedName("count")
    public Integer count;

    @SerializedName("price")
    public BigDecimal price;

    @SerializedName("goods_check_text")
    public String goodsCheckText;

    /**
     * Primitive, so it keeps its default of false when the JSON has no such key.
     */
    @SerializedName("is_catch_weight")
    public boolean isCatchWeight;

    @SerializedName("max_overweight")
    public Integer maxOverweight;

    @SerializedName("weight_barcode_type")
    public String weightBarcodeType;

    @SerializedName("images")
    public List<ImageInfo> images;

    @SerializedName("location")
    public String location;

    public final String getBarcode() {
        return this.barcode;
    }

    public final List<String> getBarcodes() {
        return this.barcodes;
    }

    public final String getWeightBarcodeType() {
        return this.weightBarcodeType;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final String getGoodsCheckText() {
        return this.goodsCheckText;
    }

    public final String getId() {
        return this.id;
    }

    public final List<ImageInfo> getImages() {
        return this.images;
    }

    public final Integer getMaxOverweight() {
        return this.maxOverweight;
    }

    public final Quantity getMeasure() {
        return this.measure;
    }

    public final String getName() {
        return this.name;
    }

    public final BigDecimal getPrice() {
        return this.price;
    }

    public final String getVendorCode() {
        return this.vendorCode;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final boolean isCatchWeight() {
        return this.isCatchWeight;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once, without comparing any fields.
        if (this != other) {

            PickerItemData item;
            // The labeled block gives the long condition two exits: breaking out returns true,
            // while falling through because of a wrong type or any differing field returns false.
            matched: {
                if (other instanceof PickerItemData) {
                    item = (PickerItemData)other;
                    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                    // null fields compare without throwing. isCatchWeight is primitive and uses
                    // ==.
                    if (Intrinsics.areEqual(this.id, item.id) && Intrinsics.areEqual(this.name, item.name) && Intrinsics.areEqual(this.weightBarcodeType, item.weightBarcodeType) && Intrinsics.areEqual(this.barcodes, item.barcodes) && Intrinsics.areEqual(this.barcode, item.barcode) && this.isCatchWeight == item.isCatchWeight && Intrinsics.areEqual(this.vendorCode, item.vendorCode) && Intrinsics.areEqual(this.count, item.count) && Intrinsics.areEqual(this.measure, item.measure) && Intrinsics.areEqual(this.price, item.price) && Intrinsics.areEqual(this.goodsCheckText, item.goodsCheckText) && Intrinsics.areEqual(this.maxOverweight, item.maxOverweight) && Intrinsics.areEqual(this.categoryId, item.categoryId) && Intrinsics.areEqual(this.images, item.images) && Intrinsics.areEqual(this.location, item.location)) {
                        break matched;
                    }
                }

                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Stays 0 when location is null, which matches the null rule used for the other fields.
        int locationHash = 0;
        int prime = 31;
        // Each field is folded in as ret = (ret + fieldHash) * 31, with null contributing 0. The
        // last field, location, is added without the final multiply.
        int ret = (id != null ? id.hashCode() : 0) * prime;
        String name = this.name;
        ret = (ret + (name != null ? name.hashCode() : 0)) * prime;
        String weightBarcodeType = this.weightBarcodeType;
        ret = (ret + (weightBarcodeType != null ? weightBarcodeType.hashCode() : 0)) * prime;
        List barcodes = this.barcodes;
        // List.hashCode depends on element order, so the same barcodes in a different order
        // usually hash and compare differently.
        ret = (ret + (barcodes != null ? barcodes.hashCode() : 0)) * prime;
        String barcode = this.barcode;
        ret = (ret + (barcode != null ? barcode.hashCode() : 0)) * prime;
        int isCatchWeight = this.isCatchWeight ? 1 : 0;
        // Reduces to 1 for true and 0 for false. With only isCatchWeight true and every other
        // field null, that 1 is multiplied by 31 nine times, and int overflow wraps the result to
        // -196513505.
        ret = (ret + (isCatchWeight != 0? 1 : isCatchWeight)) * prime;
        String vendorCode = this.vendorCode;
        ret = (ret + (vendorCode != null ? vendorCode.hashCode() : 0)) * prime;
        Integer count = this.count;
        ret = (ret + (count != null ? count.hashCode() : 0)) * prime;
        Quantity measure = this.measure;
        ret = (ret + (measure != null ? measure.hashCode() : 0)) * prime;
        BigDecimal price = this.price;
        ret = (ret + (price != null ? price.hashCode() : 0)) * prime;
        String goodsCheckText = this.goodsCheckText;
        ret = (ret + (goodsCheckText != null ? goodsCheckText.hashCode() : 0)) * prime;
        Integer maxOverweight = this.maxOverweight;
        ret = (ret + (maxOverweight != null ? maxOverweight.hashCode() : 0)) * prime;
        String categoryId = this.categoryId;
        ret = (ret + (categoryId != null ? categoryId.hashCode() : 0)) * prime;
        List images = this.images;
        ret = (ret + (images != null ? images.hashCode() : 0)) * prime;
        String location = this.location;
        if (location != null) {
            locationHash = location.hashCode();
        }

        return ret + locationHash;
    }

    @Override
    public String toString() {
        // Lists the fields in equals order, not declaration order; null fields print as "null".
        return "PickerItemData(id=" + this.id + ", name=" + this.name + ", weightBarcodeType=" + this.weightBarcodeType + ", barcodes=" + this.barcodes + ", barcode=" + this.barcode + ", isCatchWeight=" + this.isCatchWeight + ", vendorCode=" + this.vendorCode + ", count=" + this.count + ", measure=" + this.measure + ", price=" + this.price + ", goodsCheckText=" + this.goodsCheckText + ", maxOverweight=" + this.maxOverweight + ", categoryId=" + this.categoryId + ", images=" + this.images + ", location=" + this.location + ")";
    }
}
