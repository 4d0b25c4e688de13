// Names the shrunk build gave glance-appwidget's classes.
package t2

