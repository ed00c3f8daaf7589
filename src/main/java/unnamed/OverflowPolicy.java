/*
 * Names five overflow policies; the enum itself attaches no behaviour to them.
 */
package unnamed;

public enum OverflowPolicy {
  MISSING,
  ERROR,
  BUFFER,
  DROP,
  LATEST
}
