// Stand-in for RecyclerView.ViewHolder under its renamed name.
package recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
  public BaseViewHolder(View itemView) {
    super(itemView);
  }
}
