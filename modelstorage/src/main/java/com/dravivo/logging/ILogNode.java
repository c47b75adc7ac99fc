/*
 * Debug-message sink; ModelBuilder logs each loaded content element through it.
 */
package com.dravivo.logging;

public interface ILogNode {
    void debug(String message);
}
