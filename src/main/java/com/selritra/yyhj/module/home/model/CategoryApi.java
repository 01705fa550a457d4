/*
 * Contract for adding and editing a category; results arrive only through the ResultObserver.
 */
package com.selritra.yyhj.module.home.model;

import com.selritra.yyhj.net.callback.ResultObserver;

public interface CategoryApi {
    void addCategory(String name,String sortOrder,ResultObserver<Object> callback);

    void editCategory(String id,String name,String sortOrder,ResultObserver<Object> callback);
}
