package com.android.dahua.dhplaycomponent.audiotalk.param;

/**
 * Base of the talks. A talk is sent to the talk SDK as JSON, which finds the params under the
 * key named by className, so a subclass sets className and keeps its params in a field of that
 * name.
 */
public abstract class AudioBaseTalk {

    /**
     * Type tag, also the JSON key of the params.
     */
    protected String className;
}
