package com.selritra.yyhj.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsStoreTest {

    @Test
    public void emptyListKeepsTheStoredPermissionIds() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore store = PrefsStore.getInstance(app);
        store.putList("PERMISS_ID_LIST", Arrays.asList("279", "280"));
        store.putList("PERMISS_ID_LIST", Arrays.<String>asList());
        List<String> ids = store.getTypedList("PERMISS_ID_LIST", String.class);
        assertEquals(Arrays.asList("279", "280"), ids);
    }
}
