/*
 * Declares image recognition for animals, cars, dishes and plants, each taking a lifecycle owner,
 * an image string and a callback.
 */
package identify.service;

import androidx.lifecycle.LifecycleOwner;

import identify.IdentifyCallback;

public interface IdentifyService {
    void identifyAnimal(LifecycleOwner owner, String image, IdentifyCallback callback);

    void identifyCar(LifecycleOwner owner, String image, IdentifyCallback callback);

    void identifyDish(LifecycleOwner owner, String image, IdentifyCallback callback);

    void identifyPlant(LifecycleOwner owner, String image, IdentifyCallback callback);
}
