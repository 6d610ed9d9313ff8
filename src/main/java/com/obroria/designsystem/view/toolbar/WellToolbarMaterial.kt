/*
 * Compound toolbar view that inflates a layout holding a Toolbar (topAppBar), reads a title and up
 * to three action icons from the WellToolbar styleable attributes, and later binds those icons to
 * items of a menu inflated from R.menu.menu_toolbar. Icons are stored at construction time and
 * applied only when onCreateOptionsMenu runs, which also fills the three lateinit menu item
 * fields. Clicks come back through onOptionsItemSelected, which maps the three item ids to the
 * matching callback on the listener.
 */
package com.obroria.designsystem.view.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.obroria.designsystem.R
import com.obroria.designsystem.databinding.LayoutToolbarMaterialBinding

class WellToolbarMaterial : FrameLayout {
  private lateinit var binding: LayoutToolbarMaterialBinding
  /**
   * Null when the attribute is absent; onCreateOptionsMenu then hides the matching menu item
   * instead of setting an icon.
   */
  private var action1Icon: Drawable? = null
  private var action2Icon: Drawable? = null
  private var action3Icon: Drawable? = null

  /**
   * Assigned only in onCreateOptionsMenu; reading them before that call throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var itemAction1: MenuItem
  private lateinit var itemAction2: MenuItem
  private lateinit var itemAction3: MenuItem

  var listener: OnToolbarActionListener? = null

  constructor(context: Context) : super(context) {
    initView(context, null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initView(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    initView(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
          super(context, attrs, defStyleAttr, defStyleRes) {
    initView(context, attrs)
  }

  private fun initView(context: Context, attrs: AttributeSet?) {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Attaches the inflated layout directly to this FrameLayout, so binding.topAppBar becomes a
    // child of this view.
    binding = LayoutToolbarMaterialBinding.inflate(inflater, this, true)
    applyAttributes(context, attrs)
  }

  @SuppressLint("CustomViewStyleable")
  private fun applyAttributes(context: Context, attrs: AttributeSet?) {
    setBackgroundColor(ContextCompat.getColor(context, R.color.white_5))

    // With no attrs the title is left unchanged and all three icons stay null, so every action
    // item is hidden later.
    attrs?.let {
      val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WellToolbar)
      typedArray.getString(R.styleable.WellToolbar_toolbarTitle)?.let { binding.topAppBar.title = it }
      action1Icon = typedArray.getDrawable(R.styleable.WellToolbar_toolbarAction1)
      action2Icon = typedArray.getDrawable(R.styleable.WellToolbar_toolbarAction2)
      action3Icon = typedArray.getDrawable(R.styleable.WellToolbar_toolbarAction3)

      typedArray.recycle()
    }
  }

  // region proxy
  fun getToolbar(): Toolbar {
    return binding.topAppBar
  }

  fun onCreateOptionsMenu(context: AppCompatActivity, menu: Menu): Boolean {
    context.supportActionBar
    context.menuInflater.inflate(R.menu.menu_toolbar, menu)

    itemAction1 = menu.findItem(R.id.action_1)
    itemAction2 = menu.findItem(R.id.action_2)
    itemAction3 = menu.findItem(R.id.action_3)

    // Example: if only toolbarAction1 and toolbarAction3 were set, items 1 and 3 show their icons
    // and item 2 is hidden.
    if (action1Icon != null) {
      itemAction1.icon = action1Icon
    } else {
      itemAction1.isVisible = false
    }

    if (action2Icon != null) {
      itemAction2.icon = action2Icon
    } else {
      itemAction2.isVisible = false
    }

    if (action3Icon != null) {
      itemAction3.icon = action3Icon
    } else {
      itemAction3.isVisible = false
    }
    return true
  }

  fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Without a listener this returns false for every item, including the three actions.
    if (listener == null) return false

    return when (item.itemId) {
      R.id.action_1 -> {
        listener!!.onToolbarAction1Click()
        true
      }
      R.id.action_2 -> {
        listener!!.onToolbarAction2Click()
        true
      }
      R.id.action_3 -> {
        listener!!.onToolbarAction3Click()
        true
      }
      else -> false
    }
  }
  // endregion
}
