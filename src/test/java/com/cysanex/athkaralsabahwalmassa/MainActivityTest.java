package com.cysanex.athkaralsabahwalmassa;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.syderio.ArrayIds;
import app.syderio.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstTabListsTheMRows() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(ViewIds.recyclerOne);
        Resources res = activity.getResources();
        String[] titles = res.getStringArray(ArrayIds.titleM);
        String[] bodies = res.getStringArray(ArrayIds.mArray);
        String[] captions = res.getStringArray(ArrayIds.captionM);
        assertEquals(titles.length, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < titles.length; i++) {
            android.view.View row = list.getLayoutManager().findViewByPosition(i);
            assertEquals(titles[i], ((TextView) row.findViewById(ViewIds.textTitle)).getText().toString());
            assertEquals(bodies[i], ((TextView) row.findViewById(ViewIds.textBody)).getText().toString());
            assertEquals(captions[i], ((TextView) row.findViewById(ViewIds.textCaption)).getText().toString());
        }
    }
}
