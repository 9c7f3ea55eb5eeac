/*
 * Stand-in for the indexlib library's ISuspensionInterface (com.mcxtzhang.indexlib), written from
 * this app's calls; not the library's code. What SuspensionDecoration reads from each list item.
 */
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {
    /**
     * Whether this item takes part in the letter headers.
     */
    boolean isShowSuspension();

    /**
     * The header text of this item's group, e.g. "N".
     */
    String getSuspensionTag();
}
