/*
 * Shows the titleM, mArray and captionM string arrays as a scrolling list. onCreateView inflates
 * fragmentListThree, then onViewCreated builds one MItemOne per index, gives the list to
 * LargeTextListAdapter and ties the activity's fabFourth button to scroll direction.
 * SyderioListFragmentFour drives that same button from the E arrays.
 */
package app.syderio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public final class SyderioListFragmentThree extends Fragment {
    private RecyclerView recyclerView;
    /**
     * Lives in the host activity's layout, not this fragment's; null if no view has fabFourth,
     * which the listener checks before each call.
     */
    private FloatingActionButton fabFirst;

    public static final FloatingActionButton getFabFirst(SyderioListFragmentThree fragment) {
        return fragment.fabFirst;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (getActivity() != null) {
            this.recyclerView = view.findViewById(ViewIds.recyclerThree);
        }
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<MItemOne> list = new ArrayList<>();
        String[] titles = getResources().getStringArray(ArrayIds.titleM);
        String[] contents = getResources().getStringArray(ArrayIds.mArray);
        String[] captions = getResources().getStringArray(ArrayIds.captionM);
        // Stops at the shorter of titles and contents, for example 10 titles and 8 contents give 8
        // items; captions is read at the same index with no bound of its own, so it needs at least
        // that many entries.
        for (int i = 0; i < titles.length && i < contents.length; i++) {
            MItemOne item = new MItemOne();
            item.title = titles[i];
            item.content = contents[i];
            item.caption = captions[i];
            list.add(item);
        }
        LargeTextListAdapter adapter = new LargeTextListAdapter(list);
        this.recyclerView.setAdapter(adapter);
        fabFirst = requireActivity().findViewById(ViewIds.fabFourth);
        // Hide the button while scrolling down, show it otherwise
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView scrolledView, int dx, int dy) {
                FloatingActionButton first = getFabFirst(SyderioListFragmentThree.this);
                // A dy of 0, as on a layout pass that changes the visible range, counts as not
                // scrolling down and shows the button.
                if (dy > 0) {
                    if (first != null) {
                        first.hide();
                    }
                } else if (first != null) {
                    first.show();
                }
                super.onScrolled(scrolledView, dx, dy);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.fragmentListThree, container, false);
    }
}
