/*
 * Saves a template type and colour, and the result comes back through the observer.
 */
package com.selritra.yyhj.module.shoprenovation.model;

import com.selritra.yyhj.net.callback.ResultObserver;

public interface ShopTemplateModel {
    void saveTemplate(String templateType, String templateColour, ResultObserver<Object> observer);
}
