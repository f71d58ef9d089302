package app.common;

import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;

import app.viewmodel.AppViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReflectUtils {

    /**
     * Looks only at the direct generic superclass. Returns its first type argument assignable to
     * baseClass, or null when the superclass is not parameterized or nothing matches.
     */
    @Nullable
    public static <T> Class<T> findTypeArgument(Class<?> rawClass, Class<?> baseClass) {

        Type type = rawClass.getGenericSuperclass();

        if (type == null || !(type instanceof ParameterizedType)) return null;

        Type[] types = ((ParameterizedType) type).getActualTypeArguments();

        for (Type childType : types) {
            // A type argument that is not a plain class, such as List<String> or a type variable,
            // is skipped.
            if (!(childType instanceof Class)) continue;
            Class<?> childClass = (Class<?>) childType;
            if (baseClass.isAssignableFrom(childClass)) {
                return (Class<T>) childClass;
            }
        }

        return null;
    }

    /**
     * Null when no type argument qualifies, or when it is AndroidViewModel itself or AppViewModel.
     */
    @Nullable
    public static <T> Class<T> findViewModelClass(Object object) {
        Class<T> viewModel = findTypeArgument(object.getClass(), AndroidViewModel.class);

        if (viewModel == AndroidViewModel.class || viewModel == AppViewModel.class) {
            viewModel = null;
        }

        if (viewModel != null) {
            return viewModel;
        }

        return null;
    }
}
