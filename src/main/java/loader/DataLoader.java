package loader;

import java.io.IOException;

public interface DataLoader {
    /** Loads the model (a Uri or a resource id) into its data. */
    Object load(Object model) throws IOException;
}
