/*
 * Reuses the Material hide-on-scroll bottom behavior unchanged for any view type, passing context
 * and attributes straight through.
 */
package jp.co.dorlatia.mechacomic.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

class FabScrollBehavior<V : View>(context: Context?, attrs: AttributeSet?) :
    HideBottomViewOnScrollBehavior<V>(context, attrs)
