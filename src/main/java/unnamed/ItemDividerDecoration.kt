package unnamed

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * A thin line between the rows of a vertical list.
 */
class ItemDividerDecoration(context: Context) : DividerItemDecoration(context, RecyclerView.VERTICAL)
