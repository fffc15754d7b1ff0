// Stand-in for the StartApp SDK: no ads.
package com.startapp.android.publish;

public class Ad {}
