/*
 * Keeps constraint settings in fields and, in apply, copies them onto one lazily created yi3
 * widget between calls to s() and r(). Each anchor id, margin, bias and behavior is copied only
 * when it differs from its default (-1, 0, 0.5 and 2), so unset values leave the widget's own
 * values alone. wrapMode and orientation are copied every time.
 */
package unnamed;

import java.util.HashMap;

public final class ConstraintLayoutHelper extends hg4 {
  public yi3 constraintWidget;
  public HashMap primaryValues;
  public HashMap secondaryValues;
  public HashMap tertiaryValues;
  public int orientation = 0;
  public int leftAnchorId = -1;
  public int topAnchorId = -1;
  public int rightAnchorId = -1;
  public int bottomAnchorId = -1;
  public int startAnchorId = -1;
  public int endAnchorId = -1;
  public int horizontalBehavior = 2;
  public int verticalBehavior = 2;
  public int leftMargin = 0;
  public int rightMargin = 0;
  public int startMargin = 0;
  public int endMargin = 0;
  public int topMargin = 0;
  public int bottomMargin = 0;
  public int guidelineAnchor = -1;
  public int wrapMode = 0;
  public float horizontalBias = 0.5f;
  public float verticalBias = 0.5f;
  public float horizontalBiasPercent = 0.5f;
  public float verticalBiasPercent = 0.5f;

  public ConstraintLayoutHelper(kg9 parent, int i) {
    super(parent, i);
    // An i of 8 starts with wrapMode 1; any other value keeps 0.
    if (i == 8) {
      this.wrapMode = 1;
    }
  }

  @Override // unnamed.hg4
  public final void apply() {
    // s() runs first so constraintWidget is not null when a() and the copies below use it.
    s();
    a(this.constraintWidget);
    yi3 yi3Var = this.constraintWidget;
    yi3Var.W0 = this.wrapMode;
    yi3Var.U0 = this.orientation;
    int i = this.guidelineAnchor;
    if (i != -1) {
      yi3Var.V0 = i;
    }
    int i2 = this.startMargin;
    // Because 0 counts as unset, a margin can't be set back to 0 through this helper; for example,
    // startMargin 0 leaves x0 at whatever it held.
    if (i2 != 0) {
      yi3Var.x0 = i2;
    }
    int i3 = this.topMargin;
    if (i3 != 0) {
      yi3Var.t0 = i3;
    }
    int i4 = this.endMargin;
    if (i4 != 0) {
      yi3Var.y0 = i4;
    }
    int i5 = this.bottomMargin;
    if (i5 != 0) {
      yi3Var.u0 = i5;
    }
    int i6 = this.rightMargin;
    if (i6 != 0) {
      yi3Var.Q0 = i6;
    }
    int i7 = this.leftMargin;
    if (i7 != 0) {
      yi3Var.R0 = i7;
    }
    // The inherited h and i are checked against the same 0.5 default as the fields.
    float f = this.h;
    if (f != 0.5f) {
      yi3Var.K0 = f;
    }
    float f2 = this.horizontalBiasPercent;
    if (f2 != 0.5f) {
      yi3Var.M0 = f2;
    }
    float f3 = this.verticalBiasPercent;
    if (f3 != 0.5f) {
      yi3Var.O0 = f3;
    }
    float f4 = this.i;
    if (f4 != 0.5f) {
      yi3Var.L0 = f4;
    }
    float f5 = this.horizontalBias;
    if (f5 != 0.5f) {
      yi3Var.N0 = f5;
    }
    float f6 = this.verticalBias;
    if (f6 != 0.5f) {
      yi3Var.P0 = f6;
    }
    int i8 = this.verticalBehavior;
    if (i8 != 2) {
      yi3Var.S0 = i8;
    }
    int i9 = this.horizontalBehavior;
    if (i9 != 2) {
      yi3Var.T0 = i9;
    }
    int i10 = this.leftAnchorId;
    if (i10 != -1) {
      yi3Var.F0 = i10;
    }
    int i11 = this.topAnchorId;
    if (i11 != -1) {
      yi3Var.H0 = i11;
    }
    int i12 = this.rightAnchorId;
    if (i12 != -1) {
      yi3Var.J0 = i12;
    }
    int i13 = this.bottomAnchorId;
    if (i13 != -1) {
      yi3Var.E0 = i13;
    }
    int i14 = this.startAnchorId;
    if (i14 != -1) {
      yi3Var.G0 = i14;
    }
    int i15 = this.endAnchorId;
    if (i15 != -1) {
      yi3Var.I0 = i15;
    }
    r();
  }

  @Override // unnamed.hg4
  public final jg4 s() {
    // Created once; later calls return the same widget, so repeated apply calls update one
    // instance.
    if (this.constraintWidget == null) {
      this.constraintWidget = new yi3();
    }
    return this.constraintWidget;
  }
}
