package com.google.firebase.h;

/**
 * The user agent: the registered library versions as "name/version" pairs.
 */
public interface h {
    String a();
}
