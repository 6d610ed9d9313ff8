/*
 * Wraps an inflated Material top app bar in a FrameLayout and adds up to three icon actions to it.
 * The constructor inflates the layout and reads a title and three optional icons from XML
 * attributes. The hosting activity must then forward its onCreateOptionsMenu and
 * onOptionsItemSelected calls here. The first shows only the actions that got an icon, and the
 * second routes taps to the listener.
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

class WellToolbarMaterial2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Set once in initView during construction, so every public method can rely on it afterwards.
     */
    private lateinit var binding: LayoutToolbarMaterialBinding

    /**
     * Null when the attribute is absent or no attributes were passed; onCreateOptionsMenu then
     * hides the matching item.
     */
    private var action1Icon: Drawable? = null
    private var action2Icon: Drawable? = null
    private var action3Icon: Drawable? = null

    /**
     * Assigned only in onCreateOptionsMenu; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemAction1: MenuItem
    private lateinit var itemAction2: MenuItem
    private lateinit var itemAction3: MenuItem

    /**
     * While null, onOptionsItemSelected reports every item as unhandled.
     */
    var listener: OnToolbarActionListener? = null

    init {
        initView(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initView(context: Context, attrs: AttributeSet?) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LayoutToolbarMaterialBinding.inflate(layoutInflater, this, true)

        setBackgroundColor(ContextCompat.getColor(context, R.color.white_5))

        attrs?.also {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.WellToolbar)
            // A missing title attribute leaves the toolbar's existing title unchanged.
            typedArray.getString(R.styleable.WellToolbar_toolbarTitle)?.let { title -> binding.topAppBar.title = title }
            action1Icon = typedArray.getDrawable(R.styleable.WellToolbar_toolbarAction1)
            action2Icon = typedArray.getDrawable(R.styleable.WellToolbar_toolbarAction2)
            action3Icon = typedArray.getDrawable(R.styleable.WellToolbar_toolbarAction3)

            // Recycled only after all four values are read; the TypedArray must not be used
            // afterwards.
            typedArray.recycle()
        }
    }

    fun getToolbar(): Toolbar {
        return binding.topAppBar
    }

    fun onCreateOptionsMenu(context: AppCompatActivity, menu: Menu): Boolean {
        context.supportActionBar
        context.menuInflater.inflate(R.menu.menu_toolbar, menu)

        // get the menu items and set their icons; items without an icon are hidden
        itemAction1 = menu.findItem(R.id.action_1)
        itemAction2 = menu.findItem(R.id.action_2)
        itemAction3 = menu.findItem(R.id.action_3)

        // Example: with only toolbarAction2 set in XML, items 1 and 3 are hidden and only action 2
        // is shown.
        if (action1Icon != null) {
            itemAction1.icon = action1Icon
        } else {
            itemAction1.isVisible = false
        }
        if (action2Icon != null) { itemAction2.icon = action2Icon } else { itemAction2.isVisible = false }
        if (action3Icon != null) { itemAction3.icon = action3Icon } else { itemAction3.isVisible = false }

        return true
    }


    /**
     * Returns false for any other id or when no listener is set, so the caller can fall back to
     * its own handling.
     */
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (listener != null) {
            when (item.itemId) {
                R.id.action_1 -> {
                    listener!!.onToolbarAction1Click()
                    return true
                }
                R.id.action_2 -> {
                    listener!!.onToolbarAction2Click()
                    return true
                }
                R.id.action_3 -> {
                    listener!!.onToolbarAction3Click()
                    return true
                }
            }
        }
        return false
    }
}
