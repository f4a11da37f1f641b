/*
 * Renders an ArrayList as its toString() inside a fixed label, e.g. [1, 2] becomes "ALog Formatter
 * ArrayList { [1, 2] }".
 */
package app.tool;

import java.util.ArrayList;

/** A formatter for ArrayList<Object>. */
public final class ArrayListFormatter implements c.c.d_2.b_2<ArrayList> {
  @Override public String a(ArrayList arrayList) {
    return "ALog Formatter ArrayList { " + arrayList.toString() + " }";
  }
}
