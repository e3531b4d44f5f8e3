/*
 * Caches reflective lookups of JavaBean-style getters and setters, the member names derived from
 * them, short class names, public String constructors and a per-class bean flag. Each cache is a
 * HashMap keyed by Class or Method and is filled on first request. One shared instance is built in
 * the static initializer and returned by getInstance. Most public methods lock that instance,
 * while getSingleArgMutator locks its own maps instead. getAccessor, getAccessorForMutator and
 * isBean build on getAllAccessors, getAllMutators and getMemberName, so every caller shares their
 * cached arrays and names.
 */
package com.pelrofen.util.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReflectionCache {

  /**
   * Orders methods by name alone, so overloads compare equal. Because Arrays.sort on objects is
   * stable, overloads keep their getMethods order.
   */
  private static class MethodComparator implements Comparator {

    public int compare(Object o1, Object o2) {
      String methodName1 = ((Method) o1).getName();
      String methodName2 = ((Method) o2).getName();
      int comp = methodName1.compareTo(methodName2);
      if (comp > 0) {
        return 1;
      } else if (comp < 0) {
        return -1;
      } else {
        return 0;
      }
    }
  }

  /**
   * Covers the eight primitive types only, so getPrimitiveWrapperType returns null for void and
   * for any non-primitive class.
   */
  private static final HashMap PRIMITIVE_WRAPPERS = new HashMap();

  private static ReflectionCache instance;

  private MethodComparator methodComparator = new MethodComparator();

  /**
   * Maps a Class to its own map from member name to setter. It is guarded by its own monitor and
   * each inner map's monitor, not by the instance lock.
   */
  private Map singleArgMutatorsByClass = new HashMap();

  private Map stringArgConstructorByClass = new HashMap();

  private Map isBeanByClass = new HashMap();

  private Map allAccessorsByClass = new HashMap();

  private Map allMutatorsByClass = new HashMap();

  private Map shortNamesByClass = new HashMap();

  private Map memberNamesForMethodName = new HashMap();

  private Map accessorByMutator = new HashMap();

  static {
    PRIMITIVE_WRAPPERS.put(int.class, Integer.class);
    PRIMITIVE_WRAPPERS.put(boolean.class, Boolean.class);
    PRIMITIVE_WRAPPERS.put(char.class, Character.class);
    PRIMITIVE_WRAPPERS.put(byte.class, Byte.class);
    PRIMITIVE_WRAPPERS.put(short.class, Short.class);
    PRIMITIVE_WRAPPERS.put(long.class, Long.class);
    PRIMITIVE_WRAPPERS.put(float.class, Float.class);
    PRIMITIVE_WRAPPERS.put(double.class, Double.class);
    instance = new ReflectionCache();

  }

  private ReflectionCache() {
  }

  /**
   * Tries the "get" and "is" forms with the first letter upper-cased; for example, member "active"
   * gives getActive and isActive. It returns the first match in the name-sorted accessor array, so
   * getX wins over isX when both exist, and null when neither exists. An empty memberName makes
   * charAt(0) throw.
   */
  public synchronized Method getAccessor(Class forClass, String memberName) {
    Method accessorForMutator = null;
    Method[] allAccessors = getAllAccessors(forClass);
    String accessorName1 = "get" + Character.toUpperCase(memberName.charAt(0)) + memberName.substring(1);
    String accessorName2 = "is" + Character.toUpperCase(memberName.charAt(0)) + memberName.substring(1);
    for (int i = 0; i < allAccessors.length; i++) {
      Method accessor = allAccessors[i];
      String accessorName = accessor.getName();
      if (accessorName.equals(accessorName1) || accessorName.equals(accessorName2)) {
        accessorForMutator = accessor;
        break;
      }
    }
    return accessorForMutator;
  }

  /**
   * Accepts only one-parameter methods and finds the accessor on the mutator's declaring class
   * through getMemberName and getAccessor. Only non-null results are stored. A null mutator
   * returns null, because nothing is ever stored under a null key.
   */
  public synchronized Method getAccessorForMutator(Method mutator) {
    Method accessor = (Method) accessorByMutator.get(mutator);
    if (mutator != null) {
      Class[] args = mutator.getParameterTypes();
      if (args.length != 1) {
        throw new IllegalArgumentException("not a valid mutator " + mutator);
      }
      Class memberType = args[0];
      // GET THE ACCESSOR METHOD
      Class theClass = mutator.getDeclaringClass();
      String memberName = getMemberName(mutator);
      accessor = getAccessor(theClass, memberName);
      if (accessor != null) {
        accessorByMutator.put(mutator, accessor);
      }
    }
    return accessor;
  }

  /**
   * Keeps public methods, inherited ones included, that pass isAccessor, sorted by name and cached
   * per class. The cached array itself is returned, so callers must not modify it.
   */
  public synchronized Method[] getAllAccessors(Class forClass) {
    Method[] accessors = (Method[]) allAccessorsByClass.get(forClass);

    if (accessors == null) {
      Method[] methods = forClass.getMethods();
      List accessorsList = new ArrayList();
      for (int i = 0; i < methods.length; i++) {
        if (isAccessor(methods[i])) {
          accessorsList.add(methods[i]);
        }
      }
      accessors = (Method[]) accessorsList.toArray(new Method[accessorsList.size()]);
      Arrays.sort(accessors, methodComparator);
      allAccessorsByClass.put(forClass, accessors);
    }
    return accessors;
  }

  /**
   * Uses a prefix test only: any public method named "set" plus at least one character is kept,
   * whatever its parameter count. The array is unsorted.
   */
  public synchronized Method[] getAllMutators(Class forClass) {
    Method[] mutators = (Method[]) allMutatorsByClass.get(forClass);

    if (mutators == null) {
      Method[] methods = forClass.getMethods();
      List mutatorsList = new ArrayList();
      for (int i = 0; i < methods.length; i++) {
        String methodName = methods[i].getName();
        if (methodName.startsWith("set") && methodName.length() > 3) {
          mutatorsList.add(methods[i]);
        }
      }
      mutators = (Method[]) mutatorsList.toArray(new Method[mutatorsList.size()]);
      allMutatorsByClass.put(forClass, mutators);
    }
    return mutators;
  }

  public static ReflectionCache getInstance() {
    return instance;
  }

  /**
   * Drops the get/set or is prefix and lower-cases the next character; for example, getFirstName
   * gives firstName and isValid gives valid. Other names throw IllegalArgumentException and are
   * not cached.
   */
  public synchronized String getMemberName(Method accessorOrMutator) {
    String memberName = (String) memberNamesForMethodName.get(accessorOrMutator);
    if (memberName == null) {
      String methodName = accessorOrMutator.getName();
      if ((methodName.startsWith("get") || methodName.startsWith("set")) && methodName.length() > 3) {
        memberName = Character.toLowerCase(methodName.charAt(3)) + methodName.substring(4);
      } else if (methodName.startsWith("is") && methodName.length() > 2) {
        memberName = Character.toLowerCase(methodName.charAt(2)) + methodName.substring(3);
      } else {
        throw new IllegalArgumentException("method " + methodName + " is not a valid bean accessor or mutator");
      }
      memberNamesForMethodName.put(accessorOrMutator, memberName);
    }
    return memberName;
  }

  /**
   * Returns the last public method with this name in getMethods order, so with overloads the
   * choice depends on that order. Returns null for a null class or no match.
   */
  private Method getMethodWithName(Class forClass, String name) {
    Method methodWithName = null;
    if (forClass != null) {
      Method[] methods = forClass.getMethods();
      for (int i = 0; i < methods.length; i++) {
        if (methods[i].getName().equals(name)) {
          methodWithName = methods[i];
        }
      }
    }
    return methodWithName;
  }

  public Class getPrimitiveWrapperType(Class primitiveType) {
    return (Class) PRIMITIVE_WRAPPERS.get(primitiveType);
  }

  /**
   * Keeps the text after the last dot, so java.util.Map gives Map. With no dot, lastIndexOf
   * returns -1 and the whole name is kept.
   */
  public synchronized String getShortName(Class forClass) {
    String shortName = (String) shortNamesByClass.get(forClass);
    if (null == shortName) {
      String fullName = forClass.getName();
      int packageNameEndIdx = fullName.lastIndexOf('.');
      shortName = fullName.substring(packageNameEndIdx + 1);
      shortNamesByClass.put(forClass, shortName);
    }
    return shortName;
  }

  /**
   * The outer lock is held only to find or create this class's member map, and the lookup then
   * runs under that inner map's lock. Only hits on forClass are cached. On a miss the search
   * recurses into the superclass while still holding this lock, so inner-map locks nest from
   * subclass to superclass.
   */
  public Method getSingleArgMutator(Class forClass, String memberName) {
    Map singleArgMutators = null;
    synchronized (singleArgMutatorsByClass) {
      singleArgMutators = (Map) singleArgMutatorsByClass.get(forClass);
      if (singleArgMutators == null) {
        singleArgMutators = new HashMap();
        singleArgMutatorsByClass.put(forClass, singleArgMutators);
      }
    }
    Method mutator = null;
    synchronized (singleArgMutators) {
      mutator = (Method) singleArgMutators.get(memberName);
      if (mutator == null) {
        String mutatorName = "set" + Character.toUpperCase(memberName.charAt(0)) + memberName.substring(1);
        mutator = getMethodWithName(forClass, mutatorName);
        if (mutator == null) {
          Class superForClass = forClass.getSuperclass();
          if (superForClass != null) {
            mutator = getSingleArgMutator(superForClass, mutatorName);
          }
        } else {
          singleArgMutators.put(memberName, mutator);
        }
      }
    }//SYNCHRONIZED
    return mutator;
  }

  /**
   * Looks for a public constructor taking one String. NoSuchMethodException is swallowed and null
   * is returned.
   */
  public synchronized Constructor getStringArgConstructor(Class forClass) {
    Constructor stringArgConstructor = (Constructor) stringArgConstructorByClass.get(forClass);
    if (stringArgConstructor == null) {
      try {
        stringArgConstructor = forClass.getConstructor(new Class[]{String.class});
      } catch (NoSuchMethodException e) {
      }
      stringArgConstructorByClass.put(forClass, stringArgConstructor);
    }
    return stringArgConstructor;
  }

  /**
   * Accepts zero-parameter methods named get or is plus at least one character, excluding
   * getClass. The return type is not checked.
   */
  private boolean isAccessor(Method method) {
    boolean isAccessor = false;
    if (method.getParameterTypes().length == 0) {
      String methodName = method.getName();
      if ((methodName.startsWith("get") && methodName.length() > 3)
              || (methodName.startsWith("is") && methodName.length() > 2)) {
        if (!methodName.equals("getClass")) {
          isAccessor = true;
        }
      }
    }
    return isAccessor;
  }

  /**
   * Primitives and class names starting with "java", which covers java.* and javax.*, are cached
   * as not beans. For other classes it fills the accessor and mutator caches and looks up each
   * setter's getter before caching the flag.
   */
  public synchronized boolean isBean(Class aClass) {
    Boolean isBean = (Boolean) isBeanByClass.get(aClass);
    if (isBean == null) {
      isBean = new Boolean(true);
      String className = aClass.getName();
      if (className.startsWith("java") || aClass.isPrimitive()) {
        isBean = new Boolean(false);
      } else {
        Method[] mutators = getAllMutators(aClass);
        getAllAccessors(aClass);
        for (int i = 0; i < mutators.length; i++) {
          Method mutator = mutators[i];
          String memberName = getMemberName(mutator);
          Method accessor = getAccessor(aClass, memberName);
          if (accessor == null) {
            break;
          }
        }
      }
      isBeanByClass.put(aClass, isBean);
    }
    return isBean;
  }
}
