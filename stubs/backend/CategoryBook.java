/*
 * Part of the stand-in seller backend's store (see Store): each shop's goods categories, as the
 * shop keeps them through the category screens.
 */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class CategoryBook {

    /** A shop's goods category, with the fields that the app's AllClassicInfo reads. */
    public static class Category {
        public String id;
        public String name;
        public String sortOrder;
        public int isDefault;
        /** The number of the shop's goods filed under it, counted when the list is read. */
        public int goodsNum;
        transient String shopId;
    }

    private final List<Category> all = new ArrayList<>();
    private int nextId = 1;

    /** Adds a category to the shop's list; the platform's default category has isDefault 1. */
    public synchronized Category add(String shopId, String name, String sortOrder, boolean isDefault) {
        Category category = new Category();
        category.id = String.valueOf(nextId++);
        category.shopId = shopId;
        category.name = name;
        category.sortOrder = sortOrder;
        category.isDefault = isDefault ? 1 : 0;
        all.add(category);
        return category;
    }

    /** The shop's categories, by sort order. */
    public synchronized List<Category> of(String shopId) {
        List<Category> list = new ArrayList<>();
        for (Category category : all) {
            if (category.shopId.equals(shopId)) {
                list.add(category);
            }
        }
        list.sort(Comparator.comparingDouble(c -> sortValue(c.sortOrder)));
        return list;
    }

    /** The shop's category with this id, or null. */
    public synchronized Category get(String shopId, String id) {
        for (Category category : all) {
            if (category.shopId.equals(shopId) && category.id.equals(id)) {
                return category;
            }
        }
        return null;
    }

    synchronized void remove(Category category) {
        all.remove(category);
    }

    private static double sortValue(String sortOrder) {
        try {
            return Double.parseDouble(sortOrder);
        } catch (RuntimeException e) {
            return Double.MAX_VALUE;
        }
    }
}
