package com.selritra.yyhj.base;

/**
 * Base for the models that presenters are built with. A model only makes the requests; results go
 * to the ResultObserver that the presenter passes in.
 */
public class BaseModel {
}
