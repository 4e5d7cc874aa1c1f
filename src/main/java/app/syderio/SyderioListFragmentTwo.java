/*
 * Shows the titleE, eArray and captionE string arrays as a scrolling list through
 * TextListAltAdapter, one EItemOne per index, and hides or shows three activity buttons, mainFab,
 * largeFab and pagesFab, by scroll direction. onCreateView inflates fragmentListTwo; onViewCreated
 * then fills the list, finds the buttons and adds the listener. SyderioListFragmentOne drives the
 * same three buttons.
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

public final class SyderioListFragmentTwo extends Fragment {
    private RecyclerView recyclerView;
    private FloatingActionButton fabFirst;
    private FloatingActionButton fabSecond;
    /**
     * All three buttons are looked up in the host activity's view tree in onViewCreated and read
     * back through the static getters on every scroll; any may be null if the activity lacks that
     * id.
     */
    private FloatingActionButton fabThird;

    public static final FloatingActionButton getFabFirst(SyderioListFragmentTwo fragment) {
        return fragment.fabFirst;
    }

    public static final FloatingActionButton getFabSecond(SyderioListFragmentTwo fragment) {
        return fragment.fabSecond;
    }

    public static final FloatingActionButton getFabThird(SyderioListFragmentTwo fragment) {
        return fragment.fabThird;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (getActivity() != null) {
            this.recyclerView = view.findViewById(ViewIds.recyclerTwo);
        }
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<EItemOne> list = new ArrayList<>();
        String[] titles = getResources().getStringArray(ArrayIds.titleE);
        String[] contents = getResources().getStringArray(ArrayIds.eArray);
        String[] captions = getResources().getStringArray(ArrayIds.captionE);
        // Stops at the shorter of titles and contents, for example 10 titles and 8 contents give 8
        // items; captions is read at the same index with no bound of its own, so it needs at least
        // that many entries.
        for (int i = 0; i < titles.length && i < contents.length; i++) {
            EItemOne item = new EItemOne();
            item.title = titles[i];
            item.content = contents[i];
            item.caption = captions[i];
            list.add(item);
        }
        TextListAltAdapter adapter = new TextListAltAdapter(list);
        this.recyclerView.setAdapter(adapter);
        fabFirst = requireActivity().findViewById(ViewIds.mainFab);
        fabSecond = requireActivity().findViewById(ViewIds.largeFab);
        fabThird = requireActivity().findViewById(ViewIds.pagesFab);
        // Hide the buttons while scrolling down, show them otherwise
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView scrolledView, int dx, int dy) {
                // first is read once before the branch and reused in both; second and third are
                // read inside each branch, so each callback moves all three buttons the same way.
                FloatingActionButton first = getFabFirst(SyderioListFragmentTwo.this);
                // Only a positive dy, content moving toward the end of the list, hides; a dy of 0
                // from a layout pass shows.
                if (dy > 0) {
                    if (first != null) {
                        first.hide();
                    }
                    FloatingActionButton second = getFabSecond(SyderioListFragmentTwo.this);
                    if (second != null) {
                        second.hide();
                    }
                    FloatingActionButton third = getFabThird(SyderioListFragmentTwo.this);
                    if (third != null) {
                        third.hide();
                    }
                } else {
                    if (first != null) {
                        first.show();
                    }
                    FloatingActionButton second = getFabSecond(SyderioListFragmentTwo.this);
                    if (second != null) {
                        second.show();
                    }
                    FloatingActionButton third = getFabThird(SyderioListFragmentTwo.this);
                    if (third != null) {
                        third.show();
                    }
                }
                super.onScrolled(scrolledView, dx, dy);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.fragmentListTwo, container, false);
    }
}
