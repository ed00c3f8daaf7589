/*
 * Extends the platform RadioButton so its button drawable, background and compound drawables can
 * be tinted, and its text can be run through an emoji helper. The constructor creates three
 * helpers that each read the same XML attributes, then keep tint state and reapply it when
 * drawables or drawable state change. The emoji helper is created on first use. Setters store a
 * tint on the matching helper and reapply it at once.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class AppCompatRadioButton extends RadioButton implements ButtonTintable {
   public EmojiTextViewHelper mEmojiTextViewHelper;
   public final CompoundButtonHelper compoundButtonHelper;
   public final BackgroundTintHelper backgroundTintHelper;
   public final TextHelper textHelper;

   public AppCompatRadioButton(Context context, AttributeSet attrs) {
      super(checkContext(context), attrs, 2130969764);
      EmojiViewInitializer.initialize(this, this.getContext());
      // The helpers are assigned only after super returns, so any overridden method that the
      // superclass constructor calls sees them as null; the null checks in those overrides depend
      // on this.
      this.compoundButtonHelper = new CompoundButtonHelper(this);
      this.compoundButtonHelper.loadFromAttributes(attrs, 2130969764);
      this.backgroundTintHelper = new BackgroundTintHelper(this);
      this.backgroundTintHelper.loadFromAttributes(attrs, 2130969764);
      this.textHelper = new TextHelper(this);
      this.textHelper.loadFromAttributes(attrs, 2130969764);
      // Reads the emoji attributes through the lazy getter, which creates the emoji helper here.
      this.getEmojiTextViewHelper().loadFromAttributes(attrs, 2130969764);
   }

   // Runs the context check before the super constructor; the context itself is passed on unchanged.
   private static Context checkContext(Context context) {
      ContextValidator.validate(context);
      return context;
   }

   /**
    * Created on demand, so every caller, including one reached before this constructor body runs,
    * gets a helper instead of null.
    */
   private EmojiTextViewHelper getEmojiTextViewHelper() {
      if (this.mEmojiTextViewHelper == null) {
         this.mEmojiTextViewHelper = new EmojiTextViewHelper(this);
      }

      return this.mEmojiTextViewHelper;
   }

   @Override
   public final void drawableStateChanged() {
      super.drawableStateChanged();
      if (this.backgroundTintHelper != null) {
         this.backgroundTintHelper.applySupportBackgroundTint();
      }

      if (this.textHelper != null) {
         this.textHelper.applyCompoundDrawablesTints();
      }

   }

   public ColorStateList getSupportBackgroundTintList() {
      return this.backgroundTintHelper != null ? this.backgroundTintHelper.getBackgroundTintList() : null;
   }

   public PorterDuff.Mode getSupportBackgroundTintMode() {
      return this.backgroundTintHelper != null ? this.backgroundTintHelper.getBackgroundTintMode() : null;
   }

   @Override
   public ColorStateList getSupportButtonTintList() {
      // Returns null while the helper is not yet assigned, as during superclass construction.
      return this.compoundButtonHelper != null ? (ColorStateList)this.compoundButtonHelper.buttonTintList : null;
   }

   public PorterDuff.Mode getSupportButtonTintMode() {
      return this.compoundButtonHelper != null ? (PorterDuff.Mode)this.compoundButtonHelper.buttonTintMode : null;
   }

   public ColorStateList getSupportCompoundDrawablesTintList() {
      return this.textHelper.getCompoundDrawableTintList();
   }

   public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
      return this.textHelper.getCompoundDrawableTintMode();
   }

   @Override
   public void setAllCaps(boolean allCaps) {
      super.setAllCaps(allCaps);
      this.getEmojiTextViewHelper().setAllCaps(allCaps);
   }

   @Override
   public void setBackgroundDrawable(Drawable background) {
      super.setBackgroundDrawable(background);
      if (this.backgroundTintHelper != null) {
         this.backgroundTintHelper.onSetBackgroundDrawable();
      }
   }

   @Override
   public void setBackgroundResource(int resId) {
      super.setBackgroundResource(resId);
      if (this.backgroundTintHelper != null) {
         this.backgroundTintHelper.onSetBackgroundResource(resId);
      }

   }

   @Override
   public void setButtonDrawable(int resId) {
      // Loads the resource and passes it to the Drawable overload, so the tint handling there also
      // applies.
      this.setButtonDrawable(InsetsConstants.loadDrawable(this.getContext(), resId));
   }

   @Override
   public void setButtonDrawable(Drawable buttonDrawable) {
      // skipNextButtonDrawable alternates. A call that finds it set only clears it, while a call
      // that finds it clear sets it and applies the tint, so of any two successive calls exactly
      // one applies the tint.
      super.setButtonDrawable(buttonDrawable);
      if (this.compoundButtonHelper != null) {
         CompoundButtonHelper helper = this.compoundButtonHelper;
         if (helper.skipNextButtonDrawable) {
            helper.skipNextButtonDrawable = false;
         } else {
            helper.skipNextButtonDrawable = true;
            helper.applyButtonTint();
         }
      }

   }

   @Override
   public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
      super.setCompoundDrawables(left, top, right, bottom);
      if (this.textHelper != null) {
         this.textHelper.applyCompoundDrawablesTints();
      }

   }

   @Override
   public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
      super.setCompoundDrawablesRelative(start, top, end, bottom);
      if (this.textHelper != null) {
         this.textHelper.applyCompoundDrawablesTints();
      }

   }

   public void setEmojiCompatEnabled(boolean enabled) {
      this.getEmojiTextViewHelper().setEnabled(enabled);
   }

   @Override
   public void setFilters(InputFilter[] filters) {
      // Filters go through the emoji helper first, so the view receives the helper's version of
      // the array.
      super.setFilters(this.getEmojiTextViewHelper().applyFilters(filters));
   }

   public void setSupportBackgroundTintList(ColorStateList tint) {
      if (this.backgroundTintHelper != null) {
         this.backgroundTintHelper.setBackgroundTintList(tint);
      }

   }

   public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
      if (this.backgroundTintHelper != null) {
         this.backgroundTintHelper.setBackgroundTintMode(tintMode);
      }

   }

   @Override
   public void setSupportButtonTintList(ColorStateList tint) {
      if (this.compoundButtonHelper != null) {
         CompoundButtonHelper helper = this.compoundButtonHelper;
         // hasButtonTint marks that a tint was set explicitly; it is set before applyButtonTint so
         // that call sees it.
         helper.buttonTintList = tint;
         helper.hasButtonTint = true;
         helper.applyButtonTint();
      }

   }

   @Override
   public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
      if (this.compoundButtonHelper != null) {
         CompoundButtonHelper helper = this.compoundButtonHelper;
         // Records the mode and its flag before the tint is reapplied.
         helper.buttonTintMode = tintMode;
         helper.hasButtonTintMode = true;
         helper.applyButtonTint();
      }

   }

   public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
      // textHelper has no null check here, so the compound tint setters and getters assume
      // construction has finished.
      this.textHelper.setCompoundDrawableTintList(tint);
      this.textHelper.applyCompoundDrawablesTints();
   }

   public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
      this.textHelper.setCompoundDrawableTintMode(tintMode);
      this.textHelper.applyCompoundDrawablesTints();
   }
}
