package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

public class TestSupport {

    /**
     * FileProvider caches its roots in a static map that outlives a test, while each test gets
     * another external storage folder: tests that share files call this first.
     */
    public static void resetFileProvider() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
