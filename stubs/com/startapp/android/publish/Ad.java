// StartApp SDK stand-in: no ads.
package com.startapp.android.publish;

public class Ad {}
