// Stand-in for Tencent XG push (not served by any registry): a callback result type.
package com.tencent.android.tpush;

/**
 * Empty in this stub, unlike XG's, which carries the clicked message's fields.
 */
public class XGPushClickedResult {
}
