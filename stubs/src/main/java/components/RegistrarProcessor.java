// Stand-in for Firebase's ComponentRegistrarProcessor (not in the served firebase-components 17).
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List getComponents(ComponentRegistrar registrar);
}
