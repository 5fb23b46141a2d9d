/*
 * One-method callback contract that passes a language string to its implementer.
 */
package com.garmedor.library.interfacecallback;

public interface UnselectedList {
    void UnselectedList(String language);
}
