/*
 * Marker annotation with no members, kept only in source code and not in compiled classes.
 */
package com.landerex.utility.view.rounded_cornor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TextAlignment {
}
