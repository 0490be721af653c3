/*
 * A single bottom-bar tab that inflates its icon and label layout into itself. It then reads the
 * icon drawable and tab name from the BottomTabView styleable attributes given in XML.
 */
package vn.bellevik.zipextractor.screen.ui.main.bottom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ViewBottomTabBinding

class BottomTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewBottomTabBinding

    init {
        binding = ViewBottomTabBinding.inflate(LayoutInflater.from(context), this)

        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.BottomTabView,
            defStyleAttr,
            0
        )

        try {
            // Falls back to 0 when the icon_drawable attribute is absent.
            val iconRes = attributes.getResourceId(R.styleable.BottomTabView_icon_drawable, 0)
            binding.imvTabIcon.setImageResource(iconRes)
            binding.tvTabName.text = attributes.getString(R.styleable.BottomTabView_tab_name)
        } finally {
            // In finally, so the TypedArray is recycled even if setting the icon or text throws.
            attributes.recycle()
        }
    }
}
