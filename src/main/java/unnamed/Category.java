/*
 * Immutable id-and-name pair compared by value: equals and hashCode both use the two strings,
 * toString prints them, and one shared EMPTY instance with both strings empty is reachable
 * statically or through the companion.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Category {

    public static final CategoryCompanion companion = new CategoryCompanion();
    public final String categoryId;
    public final String categoryName;

    /**
     * Single shared instance; because equals compares values, any Category built from two empty
     * strings also equals it.
     */
    public static final Category EMPTY = new Category("", "");
    public static final Category getEmpty() {
        return EMPTY;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public Category(String id, String name) {
        super();
        this.categoryId = id;
        this.categoryName = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Category) {
                Category category = (Category)other;
                // Intrinsics.areEqual treats two nulls as equal, so either field may be null
                // without equals throwing.
                if (Intrinsics.areEqual(this.categoryId, category.categoryId) && Intrinsics.areEqual(this.categoryName, category.categoryName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.categoryId;
        // A null field hashes as 0; for example, id null and name null give 0 * 31 + 0 = 0, which
        // agrees with equals on such pairs.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.categoryName;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Category(id=" + this.categoryId + ", name=" + this.categoryName + ")";
    }


    public static final class CategoryCompanion {

        public final Category getEmpty() {
            return Category.getEmpty();
        }

    }
}
