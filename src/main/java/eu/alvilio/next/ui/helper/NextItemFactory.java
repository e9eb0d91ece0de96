/*
 * Builds a two-level item hierarchy from a NextGraphTree. The tree's direct children become
 * ChildItems under a CenterItem, and each child's own children become GrandChildItems. Each item
 * stores its tree node via setTree. Nodes below the grandchild level get no items of their own.
 * Null child entries are skipped at both levels. updateNextItemWithTree rebuilds only the direct
 * sub-items of an existing center or child item.
 */
package eu.alvilio.next.ui.helper;

import eu.alvilio.next.ui.model.CenterItem;
import eu.alvilio.next.ui.model.ChildItem;
import eu.alvilio.next.ui.model.GrandChildItem;
import eu.alvilio.next.ui.model.NextGraphTree;
import eu.alvilio.next.ui.model.NextItem;

import java.util.List;

public class NextItemFactory {

    private static void addChildren(final CenterItem parent, NextGraphTree<NextGraphTree.BasicGraphTreeData> tree) {

        List<NextGraphTree<NextGraphTree.BasicGraphTreeData>> children;
        children = tree.getChildren();

        // Null entries in the child list are skipped, so the CenterItem may end up with fewer
        // children than the list has entries.
        for (NextGraphTree<NextGraphTree.BasicGraphTreeData> currentChild : children) {
            if (currentChild == null) {
                continue;
            }
            parent.addChild(createChildItem(currentChild));
        }
    }

    private static void addGrandChildren(ChildItem childItem, NextGraphTree<NextGraphTree.BasicGraphTreeData> tree) {

        List<NextGraphTree<NextGraphTree.BasicGraphTreeData>> children;
        children = tree.getChildren();

        for (NextGraphTree<NextGraphTree.BasicGraphTreeData> currentGrandChild : children) {
            if (currentGrandChild == null) {
                continue;
            }
            childItem.addGrandChild(createGrandChildItem(currentGrandChild));
        }
    }

    private static CenterItem createCenterItem(NextGraphTree tree) {
        final CenterItem newCenterItem = new CenterItem();
        newCenterItem.setTree(tree);
        return newCenterItem;
    }

    private static ChildItem createChildItem(NextGraphTree<NextGraphTree.BasicGraphTreeData> tree) {
        final ChildItem result = new ChildItem();
        result.setTree(tree);
        // Grandchildren are attached while the child item is built, so every child returned
        // already carries its full subtree.
        addGrandChildren(result, tree);

        return result;
    }

    private static GrandChildItem createGrandChildItem(NextGraphTree tree) {
        final GrandChildItem grandChild = new GrandChildItem();
        grandChild.setTree(tree);
        return grandChild;
    }

    public static CenterItem createInnerItemsFromTree(NextGraphTree tree) {
        // A null tree yields an empty CenterItem with no tree set and no children.
        final CenterItem result = tree != null ? createCenterItem(tree) : new CenterItem();

        if (tree != null) {
            addChildren(result, tree);
        }
        return result;
    }

    /**
     * Clears the item's existing sub-items before re-adding them from tree, so a repeated call
     * does not duplicate entries. Items that are neither CenterItem nor ChildItem are left
     * unchanged.
     */
    public static void updateNextItemWithTree(NextItem item, NextGraphTree tree) {
        // if item is a CenterCircle, remove everything
        // if item is a ChildCircle, remove the grand children
        if (item instanceof CenterItem) {
            ((CenterItem) item).removeAllChildren();
            addChildren((CenterItem) item, tree);
        } else if (item instanceof ChildItem) {
            ((ChildItem) item).removeAllChildren();
            addGrandChildren((ChildItem) item, tree);
        }
    }
}
