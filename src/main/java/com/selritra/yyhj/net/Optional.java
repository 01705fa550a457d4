/*
 * Holds a value that may be null so it can travel through an RxJava stream, which rejects null
 * items. get throws when the value is null, and orNull returns it either way.
 */
package com.selritra.yyhj.net;

import android.support.annotation.Nullable;

import java.util.NoSuchElementException;

public class Optional<M> {
    private final M value;

    public Optional(@Nullable M value) {
        this.value = value;
    }

    public boolean isEmpty(){
        return value == null;
    }

    public M get(){
        if (value == null){
            throw new NoSuchElementException("No value present");
        }else{
            return value;
        }
    }

    public M orNull(){
        return value;
    }
}
