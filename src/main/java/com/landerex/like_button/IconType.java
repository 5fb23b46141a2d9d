/*
 * Enum with three icon choices: Heart, Thumb and Star.
 */
package com.landerex.like_button;

public enum IconType {
    Heart,
    Thumb,
    Star
}
