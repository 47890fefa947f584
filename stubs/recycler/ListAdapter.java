// Stand-in for RecyclerView.Adapter under its renamed name: rows are created from the RecyclerView alone.
package recycler;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
  public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent);

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return onCreateViewHolder((RecyclerView) parent);
  }
}
